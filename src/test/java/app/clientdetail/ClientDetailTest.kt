/*
 * Exercises a client's card through the employee screen against collections seeded on the server.
 * openCard seeds client 7 under CLIENTS, switches to the clients tab, taps the client and waits
 * for ClientDetailFragment; each test then works one tab of the card. Compose content is driven
 * through its semantics tree: nodes are found by their text, and their click and SetText actions
 * are invoked directly. Results are checked two ways, by what the ACTIVITY and FILES collections
 * received and by the texts and started intents on the activity. The last test reaches the card
 * from a task's client picker instead of the list.
 */
package app.clientdetail

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.taskdetail.TaskDetailFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.BaseCursor
import ru.valridex.intradesk.R
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.SignedInApp.Companion.click
import ru.valridex.intradesk.SignedInApp.Companion.texts
import ru.valridex.intradesk.SignedInApp.Companion.waitFor
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer

/**
 * A client company's card, opened from the clients list: its details, its users, its tasks
 * (a tap opens the task card), its comments (one posted shows after the reload) and its files (one
 * uploaded is listed and opens); opened from a task card for a client no list stored, it shows its
 * comment on the first open.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ClientDetailTest {

    /**
     * JUnit makes a new instance for each test, so each test has its own app and server.
     */
    private val app = SignedInApp.start()

    @After
    fun close() {
        SignedInApp.disposeScreens()
        app.close()
    }

    @Test
    fun cardShowsTheClientItsUsersAndTasksAndOpensATask() {
        // The user's group id 7 equals the client's id, which links the user to this client for
        // the users tab.
        app.server.add(USERS, JsonObject().apply {
            addProperty("id", 21); addProperty("name", "Анна Смирнова"); addProperty("email", "anna@romashka.ru")
            add("groups", JsonArray().apply { add(JsonObject().apply { addProperty("userGroupId", 7); addProperty("isDefault", true) }) })
        })
        // The tasks differ only in initiatorclient: 501 names client 7 and must be listed, while
        // 502 names client 8 and must not be.
        app.server.add(BackendServer.TASKS, JsonObject().apply { addProperty("id", 501); addProperty("name", "Починить принтер"); addProperty("initiatorclient", 7) })
        app.server.add(BackendServer.TASKS, JsonObject().apply { addProperty("id", 502); addProperty("name", "Чужая задача"); addProperty("initiatorclient", 8) })
        val screen = openCard()
        waitFor("the client's details") { texts(screen).containsAll(listOf("ООО Ромашка", "info@romashka.ru", "+7 812 555-01-02")) }
        // the "Телефоны" row: its icon dials the company's phone
        val phone = SignedInApp.nodes(screen.window.decorView).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "+7 812 555-01-02" } == true }
        // indexOfFirst gives the phone node's position among its siblings, and minus one picks the
        // icon before it; for example, a phone at position 2 means the icon is child 1, whose
        // click action is invoked directly.
        phone.parent!!.children.let { it[it.indexOfFirst { n -> n.id == phone.id } - 1] }.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the pending main-thread work so the dial intent is recorded before it is read.
        SignedInApp.idle()
        // The started intent's data must be a tel: URI holding exactly the listed number.
        assertEquals(Uri.fromParts("tel", "+7 812 555-01-02", null), shadowOf(screen).nextStartedActivity.data)

        click(screen, "Пользователи клиента")
        waitFor("the client's users") { "Анна Смирнова" in texts(screen) }
        click(screen, "Задачи клиента")
        // A task row reads as number then name, so it is matched by prefix.
        waitFor("the client's tasks") { texts(screen).any { it.startsWith("501 Починить принтер") } }
        assertFalse(texts(screen).any { it.startsWith("502") })

        // The row is clicked by its full text, which is only known once it is shown.
        click(screen, texts(screen).first { it.startsWith("501 ") })
        waitFor("the task card") { screen.supportFragmentManager.fragments.lastOrNull() is TaskDetailFragment }
    }

    @Test
    fun aCommentPostedShowsAfterTheReload() {
        val screen = openCard()
        click(screen, "Комментарии")

        // Types into the comment field by invoking its SetText action with the whole text at once.
        field(screen.window.decorView)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Позвонить в понедельник"))
        click(screen, "Отправить")

        // Waits until the post reaches the server; single() then also fails if more than one
        // comment was stored.
        waitFor("the comment posted") { app.server.collection(ACTIVITY).isNotEmpty() }
        val posted = app.server.collection(ACTIVITY).single()
        assertEquals("Позвонить в понедельник", posted["text"].asString)
        // The comment is stored against the client's group id 7.
        assertEquals(7, posted["userGroupId"].asInt)
        // The comment is expected on screen only after the list reloads from the server.
        waitFor("the comment shown after the reload") { "Позвонить в понедельник" in texts(screen) }
    }

    @Test
    fun aFileAttachedIsListedAndOpens() {
        val screen = openCard()
        click(screen, "Файлы")
        // The system picker's answer: a document "акт.pdf" of a content provider.
        val picked = Uri.parse("content://documents/document/42")
        // The cursor answers every column lookup with index 0 and every string read with the name,
        // so whichever column the app asks for, the display name comes back as a pdf name; close
        // does nothing, so closing it more than once is harmless.
        shadowOf(screen.contentResolver).setCursor(picked, object : BaseCursor() {
            override fun getColumnIndex(columnName: String) = 0
            override fun moveToFirst() = true
            override fun getString(columnIndex: Int) = "акт.pdf"
            override fun close() = Unit
        })
        // Registers the bytes the app reads when it opens the picked URI.
        shadowOf(screen.contentResolver).registerInputStream(picked, "%PDF-1.4 акт сверки".byteInputStream())

        click(screen, "Прикрепить файл")
        // The app must start the picker for a result; the test then answers as the system would,
        // with RESULT_OK and the picked URI.
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(screen).receiveResult(request.intent, AppCompatActivity.RESULT_OK, Intent().setData(picked))

        waitFor("the file uploaded") { app.server.collection(FILES).isNotEmpty() }
        val stored = app.server.collection(FILES).single()
        assertTrue(stored["name"].asString.endsWith(".pdf")) // the app uploads its cache copy, named by the time
        // The files tab lists the stored record's name, not the picked name.
        waitFor("the file listed") { stored["name"].asString in texts(screen) }
        // The upload also adds exactly one activity record for client group 7.
        assertEquals(7, app.server.collection(ACTIVITY).single()["userGroupId"].asInt)

        click(screen, stored["name"].asString)
        waitFor("the file opened") { shadowOf(screen).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // The file opens through the app's FileProvider, so the viewer receives a content URI
        // under that authority.
        assertTrue(shadowOf(screen).nextStartedActivity.data.toString().startsWith("content://ru.valridex.intradesk.fileprovider/"))
        // Opening the file fetches it from the server by its stored id.
        assertTrue(app.server.requests().contains("GET files/api/ClientActivity/files/${stored["id"].asString}"))
    }

    @Test
    fun aFileGoneFromTheServerShowsTheError() {
        // Seeds one activity carrying an attachment that no seeded file record matches; the files
        // tab lists it from this record.
        app.server.add(ACTIVITY, JsonObject().apply {
            addProperty("userGroupId", 7); addProperty("type", 30)
            add("attachments", JsonArray().apply { add(JsonObject().apply { addProperty("id", "404"); addProperty("name", "старый.pdf") }) })
        })
        val screen = openCard()
        click(screen, "Файлы")
        waitFor("the file listed") { "старый.pdf" in texts(screen) }

        click(screen, "старый.pdf")

        waitFor("the error") { texts(screen).any { it.startsWith("Ошибка загрузки") } }
        // No viewer may be started after the failed download.
        assertFalse(shadowOf(screen).peekNextStartedActivity()?.action == Intent.ACTION_VIEW)
    }

    @Test
    fun aClientNoListStoredShowsItsCommentOnTheFirstOpen() {
        // Client 7 is seeded along with a user group 7 marked isclient and one activity holding
        // the comment the card must show.
        app.server.add(CLIENTS, JsonObject().apply { addProperty("id", 7); addProperty("name", "ООО Ромашка"); addProperty("clientType", 10) })
        app.server.add("taskform/api/usergroups", JsonObject().apply { addProperty("id", 7); addProperty("name", "ООО Ромашка"); addProperty("isclient", true) })
        app.server.add(ACTIVITY, JsonObject().apply {
            addProperty("userGroupId", 7); addProperty("type", 10); addProperty("text", "Ждут мастера к десяти"); addProperty("creatorId", 1); addProperty("updatedAt", "2026-12-01T10:00:00Z")
        })
        // The task's clientid 7 ties it to the client seeded above.
        app.addTask { addProperty("clientid", 7) }
        val screen = app.launch(EmployeeActivity::class.java) as AppCompatActivity
        SignedInApp.openTask(screen, "Не печатает принтер", 1041)
        // the card's client picker, the icon of its company row, the company's quick card
        click(screen, "Клиент")
        waitFor("the client picker") { "Выбор клиента" in texts(screen) }
        // Searches only the topmost fragment's view, which is the picker, for the company's text
        // node.
        val company = SignedInApp.nodes(screen.supportFragmentManager.fragments.last().requireView())
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "ООО Ромашка" } == true }
        // Picks the first child in the company's row that has a click action and invokes it,
        // instead of clicking the text.
        company.parent!!.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        // The quick card is in its own window, so windowTexts is searched rather than the
        // activity's texts.
        waitFor("the company's quick card") { "Написать сообщение" in SignedInApp.windowTexts() }
        SignedInApp.clickText("Написать сообщение")
        waitFor("the client card") { screen.supportFragmentManager.fragments.lastOrNull() is ClientDetailFragment }

        click(screen, "Комментарии")
        // The comment must appear on this first open of the tab.
        waitFor("the comment on the first open") { "Ждут мастера к десяти" in texts(screen) }
    }

    /** Lists client 7 on the clients tab and taps it. */
    private fun openCard(): AppCompatActivity {
        app.server.add(CLIENTS, JsonObject().apply {
            addProperty("id", 7); addProperty("name", "ООО Ромашка"); addProperty("clientType", 10); addProperty("email", "info@romashka.ru")
            add("phoneNumbersList", JsonArray().apply { add(JsonObject().apply { addProperty("phoneNumber", "+7 812 555-01-02"); addProperty("default", true) }) })
        })
        val screen = app.launch(EmployeeActivity::class.java) as AppCompatActivity
        // Setting selectedItemId switches to the clients tab the same way a tap would.
        screen.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_clients
        waitFor("the client listed") { "ООО Ромашка" in texts(screen) }
        click(screen, "ООО Ромашка")
        // The name alone is already on the list, so the wait is for the card fragment on top.
        waitFor("the client card") { screen.supportFragmentManager.fragments.lastOrNull() is ClientDetailFragment }
        return screen
    }

    /** The card's comment field (the Compose node that takes text). */
    private fun field(view: View): SemanticsNode? {
        // Depth-first search: a node that accepts SetText is returned, otherwise its children are
        // tried in order, so the first editable node in tree order wins.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull(::find)
        // Walks the view tree down to the Compose host and searches its unmerged semantics, where
        // the text field keeps its own node; any other kind of view yields null.
        return when (view) {
            is ViewRootForTest -> find(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { field(view.getChildAt(it)) }
            else -> null
        }
    }

    private companion object {
        /**
         * These server paths are used both to seed records and to read back what the app stored.
         */
        const val CLIENTS = "settings/odata/v2/Clients"
        const val USERS = "settings/odata/ClientUsers"
        const val ACTIVITY = "settings/api/clientActivity"
        const val FILES = "files/api/ClientActivity/files"
    }
}
