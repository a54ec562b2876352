/*
 * Exercises the support section against a second backend created for each test instance and set to
 * accept the api key "key-1". Before each test the remote config settings are set as system
 * properties, the help desk gets one status, and a content provider serving a short text file is
 * registered. After each test the properties are cleared and the server is closed.
 * openSupportSection opens the tab and one of its entries, and typeInto writes into the last text
 * field found across all windows. The tests send a request with an attachment, check that an empty
 * request is refused, and read and answer a conversation.
 */
package app.ui2

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.R
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.SignedInApp.Companion.clickText
import ru.valridex.intradesk.SignedInApp.Companion.waitFor
import ru.valridex.intradesk.SignedInApp.Companion.windowTexts
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer

/**
 * The vendor's help desk, a second service-desk instance (a stand-in that checks the
 * apikey) whose address and key the remote config takes from its settings. "Поддержка" tab, then
 * "Связаться с поддержкой": a new request with type, description and an attachment; the requests
 * list, and the attachment opened from the request's conversation; a request's conversation read
 * and answered.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class SupportTest {

    /**
     * Port 0 lets the system pick a free port. This field is declared before settings because
     * settings reads support.url() while it is being built.
     */
    private val support = BackendServer("vendor").acceptApiKey("key-1").start(0)
    /**
     * Each pair is set as a system property prefixed "remoteconfig." before each test and cleared
     * in stop.
     */
    private val settings = mapOf(
        "support_system_url" to support.url(), "support_api_key" to "key-1",
        "support_task_type" to "5", "support_service" to "12", "support_tags" to "android,mobile",
    )

    @Before
    fun pointTheRemoteConfigAtTheSupportStandIn() {
        settings.forEach { (key, value) -> System.setProperty("remoteconfig.$key", value) }
        // Gives the help desk the status name Открыта, which both requests-list checks wait for;
        // id 31 is also the status of the seeded ticket.
        support.add("settings/api/Statuses", JsonObject().apply { addProperty("id", 31); addProperty("name", "Открыта") })
        // Registers LogProvider under the test.files authority that LogProvider.URI names.
        Robolectric.setupContentProvider(LogProvider::class.java, "test.files")
        // Robolectric's content resolver serves this stream for URI, so reading the picked file
        // gives TEXT.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(LogProvider.URI, LogProvider.TEXT.byteInputStream())
        // Two tests open files: FileProvider keeps its roots for the JVM, and each test has another data directory.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun stop() {
        // Screens go first, then the properties are cleared and the help desk is closed.
        SignedInApp.disposeScreens()
        settings.keys.forEach { System.clearProperty("remoteconfig.$it") }
        support.close()
    }

    /** The main screen, the "Поддержка" tab, and the support entry once the key is checked. */
    private fun openSupportSection(app: SignedInApp, entry: String): FragmentActivity {
        val main = app.launch(EmployeeActivity::class.java) as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_support
        // Waits across all windows until the entry appears, then taps it by its text.
        waitFor("the support entry", detail = { windowTexts() }) { entry in windowTexts() }
        clickText(entry)
        return main
    }

    private fun typeInto(text: String) {
        // Fails with the texts of all windows in the message when no field exists, so a failure
        // shows what was on screen.
        val node = editable() ?: error("no text field: ${windowTexts()}")
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        SignedInApp.idle()
    }

    /**
     * Collects every view of every window, keeps the Compose roots and flattens their unmerged
     * semantics trees, so nodes merged into a parent still count. It takes the last node with a
     * SetText action in window and tree order.
     */
    private fun editable() = android.view.WindowManagerGlobal.getInstance().windowViews.flatMap { all(it) }
        .filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>()
        .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        .lastOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }

    /**
     * Depth first, with each parent before its children.
     */
    private fun all(v: android.view.View): List<android.view.View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Same depth-first order for semantics nodes, starting from the node itself.
     */
    private fun nodes(n: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> =
        listOf(n) + n.children.flatMap { nodes(it) }

    @Test
    fun newRequestWithTypeDescriptionAndAttachmentIsSentAndListed() = SignedInApp.startWithoutAnimations().use { app ->
        val main = openSupportSection(app, "Связаться с поддержкой")
        waitFor("the request form", detail = { windowTexts() }) { "Прикрепить файл" in windowTexts() }

        clickText("Ошибка") // the type, as preset: a tap opens the types' menu
        waitFor("the types' menu", detail = { windowTexts() }) { "Вопрос" in windowTexts() }
        clickText("Вопрос")
        // The type is picked once the menu has closed, that is, once its other entries such as
        // Другое are gone.
        waitFor("the type picked", detail = { windowTexts() }) { "Вопрос" in windowTexts() && "Другое" !in windowTexts() }
        typeInto("Не приходят уведомления")
        clickText("Прикрепить файл")
        // Attaching starts an activity for result; the test takes that intent and answers it with
        // LogProvider's URI as the picked file.
        val picker = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(LogProvider.URI))
        // The shown name ends in .txt, because LogProvider names the file log.txt. Its exact text
        // is kept so it can be found in the conversation later.
        waitFor("the attachment", detail = { windowTexts() }) { windowTexts().any { it.endsWith(".txt") } }
        val attached = windowTexts().first { it.endsWith(".txt") }
        clickText("Отправить")

        waitFor("the request created", detail = { windowTexts() }) { windowTexts().any { it.startsWith("Обращение") && it.endsWith("создано") } }
        // single fails if none or more than one task reached the help desk.
        val request = support.collection("tasklist/odata/tasks").single()
        assertTrue(request.get("name").asString.endsWith("Пожелание")) // the type's label in the request's name, read back as "Вопрос"
        assertTrue(request.get("description").asString.startsWith("Не приходят уведомления"))
        // The upload's recorded size must equal TEXT's byte count.
        val file = support.collection("files/api/tasks/0/files/target/Description").single()
        assertEquals(LogProvider.TEXT.toByteArray().size, file.get("size").asInt)

        clickText("Закрыть")
        // The list shows the request by the number the help desk gave it.
        val number = request.get("tasknumber").asString
        waitFor("the request in my list", detail = { windowTexts() }) { windowTexts().containsAll(listOf(number, "Открыта", "Вопрос")) }

        clickText(number) // my own file opens from the conversation, as sent
        waitFor("the file in the conversation", detail = { windowTexts() }) { attached in windowTexts() }
        clickText(attached)
        // peekNextStartedActivity leaves the started intent in place, so the next line can still
        // take it.
        waitFor("the file opened", detail = { windowTexts() }) { shadowOf(main).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // The opened intent's data URI must read back TEXT, which shows that the file opened is
        // the one that was attached.
        assertEquals(LogProvider.TEXT, main.contentResolver.openInputStream(shadowOf(main).nextStartedActivity.data!!)!!.reader().readText())
    }

    @Test
    fun emptyDescriptionIsRefusedAndNothingSent() = SignedInApp.start().use { app ->
        openSupportSection(app, "Связаться с поддержкой")
        waitFor("the request form", detail = { windowTexts() }) { "Отправить" in windowTexts() }

        clickText("Отправить")

        waitFor("the refusal", detail = { windowTexts() }) { "Введите описание" in windowTexts() }
        // No POST reached the help desk, so the refusal happened before anything was sent.
        assertTrue(support.requests().none { it.startsWith("POST") })
    }

    @Test
    fun conversationIsReadAndAnswered() = SignedInApp.start().use { app ->
        // a request sent from this device earlier, and the help desk's answer to it
        val ticket = support.add("tasklist/odata/tasks", JsonObject().apply {
            addProperty("name", "Обращение Android IntraDesk(5.1.1), Ошибка")
            // The status seeded in the setup, shown as Открыта.
            addProperty("status", 31)
            addProperty("updatedat", "2025-03-05T10:00:00Z")
        })
        // The ticket's number is set to its server id, so the number on the list and the id in the
        // history and file paths are the same value.
        ticket.add("tasknumber", ticket.get("id"))
        // History of the ticket: a comment, and an attachment whose value is JSON naming file
        // vf-12, shown as инструкция.pdf.
        support.add("taskhistory/api/v2.0/lifetime/${ticket.get("id").asString}/full", JsonObject().apply {
            addProperty("eventat", "2025-03-05T10:00:00Z")
            addProperty("username", "Служба поддержки")
            addProperty("lifetimetype", 20)
            add("events", com.google.gson.JsonParser.parseString("""{"items":[{"blockname":"comment","type":50,"stringvalue":"Обновите приложение"},
                {"blockname":"attachments","type":80,"stringvalue":"{\"Id\":\"vf-12\",\"Name\":\"инструкция.pdf\",\"ContentType\":\"application/pdf\"}"}]}"""))
        })
        support.add("files/api/stored", JsonObject().apply { // the file the help desk holds for the request
            addProperty("id", "vf-12"); addProperty("ContentType", "application/pdf")
            // The file's content is held base64-encoded in its bytes property.
            addProperty("bytes", java.util.Base64.getEncoder().encodeToString("%PDF-1.4 инструкция".toByteArray()))
        })
        // Records the ticket's number through AppPreferences on the intraservice-prefs file, so
        // the Мои обращения entry has this ticket to list.
        db.AppPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("intraservice-prefs", android.content.Context.MODE_PRIVATE))
            .addSupportTicket(ticket.get("tasknumber").asString)

        val main = openSupportSection(app, "Мои обращения")
        waitFor("my request", detail = { windowTexts() }) { ticket.get("tasknumber").asString in windowTexts() }
        clickText(ticket.get("tasknumber").asString)
        waitFor("the conversation", detail = { windowTexts() }) { windowTexts().any { it.contains("Обновите приложение") } }

        clickText("инструкция.pdf") // the help desk's file opens
        waitFor("the file opened", detail = { support.requests() }) { shadowOf(main).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // The file is fetched under the ticket's id and the attachment's Id vf-12.
        assertTrue("GET files/api/tasks/${ticket.get("id").asString}/files/vf-12" in support.requests())
        // Takes the view intent off the started-activity queue.
        shadowOf(main).nextStartedActivity

        // The answer field is the last text field found across the windows.
        typeInto("Обновил, спасибо")
        SignedInApp.click(main, "Отправить")

        // Sending adds a second history entry beside the seeded one.
        waitFor("the answer stored") { support.collection("taskhistory/api/v2.0/lifetime/${ticket.get("id").asString}/full").size == 2 }
        waitFor("the answer shown", detail = { windowTexts() }) { windowTexts().any { it.contains("Обновил, спасибо") } }
    }
}

/** A picked file as the system picker hands it over: a content URI with a display name. */
class LogProvider : ContentProvider() {
    override fun onCreate() = true
    /**
     * Every query returns one row, log.txt with TEXT's length as its size, whatever URI or
     * projection is asked for.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf("log.txt", TEXT.length)) }
    override fun getType(uri: Uri) = "text/plain"
    /**
     * Writes change nothing: insert returns null, and delete and update report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        const val TEXT = "app log: push token refused"
        /**
         * Its authority, test.files, is the one the provider is registered under in the setup.
         */
        val URI: Uri = Uri.parse("content://test.files/log.txt")
    }
}
