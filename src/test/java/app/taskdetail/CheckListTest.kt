package app.taskdetail

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.FileProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer
import java.io.File
import java.util.Base64
import java.util.TimeZone

/**
 * Check lists: on the card of a task whose type has a check list, the employee deletes a
 * check, comments one and adds one, saves, and the server keeps the list, which the card shows
 * again; a file attached to a check is uploaded on save and kept in the check beside the files it
 * held; where the field's access forbids editing, the list offers no such controls.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class CheckListTest {

    private lateinit var app: SignedInApp
    private val zone = TimeZone.getDefault()

    @Before
    fun signIn() {
        app = SignedInApp.startWithoutAnimations()
    }

    @After
    fun stop() {
        TimeZone.setDefault(zone)
        SignedInApp.disposeScreens()
        app.close()
    }

    @Test
    fun checksEditedOnTheCardAreSaved() {
        // A device in UTC+5: the times saved (in UTC) read in the device's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"))
        seedTask(access = 3)
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Проверить рабочее место", 1044)
        SignedInApp.waitFor("the checks") { SignedInApp.texts(main).containsAll(listOf("Проверить кабель", "Старый пункт", "10.12.2026 11:15(Ольга Сидорова)")) }

        // The last check's delete, confirmed.
        SignedInApp.clickText("удалить")
        SignedInApp.clickText("Удалить")
        SignedInApp.waitFor("the check deleted") { "Старый пункт" !in SignedInApp.texts(main) }
        SignedInApp.click(main, "+ комментарий")
        answer("кабель цел")
        SignedInApp.click(main, "Добавить чек")
        answer("Заменить блок питания")
        SignedInApp.waitFor("the new check") { SignedInApp.texts(main).containsAll(listOf("Заменить блок питания", "кабель цел")) }
        // The checks changed and not saved yet read when and by whom, as the saved ones do.
        val stamped = SignedInApp.texts(main).filter { Regex("""\d\d\.\d\d\.\d{4} \d\d:\d\d\(Иван Петров\)""").matches(it) }
        assertEquals(2, stamped.size)
        SignedInApp.click(main, "Сохранить")

        SignedInApp.waitFor("the check list saved") { stored().any { it["name"].asString == "Заменить блок питания" } }
        assertEquals(listOf("Проверить кабель", "Заменить блок питания"), stored().map { it["name"].asString })
        assertEquals("кабель цел", stored()[0]["comment"].asString)
        assertEquals("Иван Петров", stored()[1]["updatedBy"].asString)
        // Read back: the comment stands as the check's own, no longer as one typed and not saved.
        SignedInApp.waitFor("the saved checks on the card") {
            SignedInApp.texts(main).let { "кабель цел" in it && "Заменить блок питания" in it && WARNING !in it }
        }
        assertEquals(stamped, SignedInApp.texts(main).filter { it.endsWith("(Иван Петров)") })
    }

    @Test
    fun aFileAttachedToACheckIsUploadedAndSavedInTheCheck() {
        // The first check holds two files a colleague saved.
        seedTask(access = 3, files = listOf("f-77" to "щит-до.jpg", "f-78" to "щит-общий.jpg"))
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Проверить рабочее место", 1044)
        SignedInApp.waitFor("the checks") { SignedInApp.texts(main).containsAll(listOf("Проверить кабель", "щит-до.jpg", "щит-общий.jpg")) }

        // One of them leaves the check (the cross of its row); the check's file control shows with its comment box.
        SignedInApp.nodes(main.window.decorView).filter {
            it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") && it.config.getOrNull(SemanticsActions.OnClick) != null
        }[1].config[SemanticsActions.OnClick].action!!.invoke()
        SignedInApp.waitFor("the file off the check") { "щит-общий.jpg" !in SignedInApp.texts(main) }
        SignedInApp.click(main, "+ комментарий")
        answer("фото щитка")
        SignedInApp.click(main, "+ файл")
        val picker = shadowOf(main).nextStartedActivityForResult
        check(picker.intent.action == Intent.ACTION_GET_CONTENT) { picker.intent }
        val photo = FileProvider.getUriForFile(main, "ru.valridex.intradesk.fileprovider", File(main.filesDir, "щиток.pdf").apply { createNewFile() })
        shadowOf(main.contentResolver).registerInputStream(photo, "снимок".byteInputStream())
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        // The picked file shows on its check by name before the save, beside the file the check keeps.
        SignedInApp.waitFor("the picked file on the check", detail = { SignedInApp.texts(main) }) { SignedInApp.texts(main).any { it.endsWith(".pdf") } }
        val picked = SignedInApp.texts(main).single { it.endsWith(".pdf") }
        assertEquals(listOf("щит-до.jpg", picked), SignedInApp.texts(main).filter { it.endsWith(".jpg") || it.endsWith(".pdf") })
        // The card shown again before the save (the description's editor opened and left) keeps the pick a pick.
        SignedInApp.click(main, "Осмотреть щиток")
        SignedInApp.waitFor("the editor") { "Описание" in SignedInApp.texts(main) && picked !in SignedInApp.texts(main) }
        main.onBackPressed()
        SignedInApp.waitFor("the card again") { picked in SignedInApp.texts(main) }
        // A tap on it opens nothing before the save, as a file field's pick.
        SignedInApp.click(main, picked)
        SignedInApp.click(main, "Сохранить")

        SignedInApp.waitFor("the check's files saved") { stored()[0].getAsJsonArray("files").any { it.asJsonObject["name"].asString == picked } }
        val files = stored()[0].getAsJsonArray("files").map { it.asJsonObject }
        // The file the check kept stays beside the new one, the one taken off stays off.
        assertEquals(listOf("щит-до.jpg", picked), files.map { it["name"].asString })
        assertEquals("f-77", files[0]["id"].asString)
        // Uploaded once, under the name the check showed, with its bytes; nothing asked for it before.
        val upload = app.server.collection("files/api/stored").single()
        assertEquals(listOf(files[1]["id"].asString, picked), listOf(upload["id"].asString, upload["Name"].asString))
        assertEquals("снимок", String(Base64.getDecoder().decode(upload["bytes"].asString)))
        assertEquals(emptyList<String>(), app.server.requests().filter { it.startsWith("GET files/api/tasks/") })
        SignedInApp.waitFor("the files on the check", detail = { SignedInApp.texts(main) }) {
            SignedInApp.texts(main).let { "щит-до.jpg" in it && files[1]["name"].asString in it && "Сохранить" !in it }
        }
        assertEquals(listOf("щит-до.jpg", picked), SignedInApp.texts(main).filter { it.endsWith(".jpg") || it.endsWith(".pdf") })
    }

    @Test
    fun aReadOnlyCheckListOffersNoEditing() {
        seedTask(access = 2)
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Проверить рабочее место", 1044)
        SignedInApp.waitFor("the checks") { "Проверить кабель" in SignedInApp.texts(main) }

        val texts = SignedInApp.texts(main)
        listOf("Добавить чек", "удалить", "изменить название", "+ комментарий").forEach { assertFalse(it, it in texts) }
    }

    /** Types [text] into the open dialog's field and takes it. */
    private fun answer(text: String) {
        val field = android.view.WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }
            .flatMap { SignedInApp.nodes(it) }.last { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        SignedInApp.idle()
        SignedInApp.clickText("Готово")
    }

    /** The checks the server keeps in the task's check-list field. */
    private fun stored(): List<JsonObject> {
        val data = app.server.collection(BackendServer.TASKS).single()["additionalfields"].asJsonObject["data"].asJsonArray
        val value = data.map { it.asJsonObject }.single { it["alias"].asString == ALIAS }["value"].asJsonObject
        return JsonParser.parseString(value["stringvalue"].asString).asJsonArray.map { it.asJsonObject }
    }

    /** Task 1044 of type 6, whose check list holds two checks, the first with [files]; the edit chain gives the list [access]. */
    private fun seedTask(access: Int, files: List<Pair<String, String>> = emptyList()) {
        val checks = JsonArray().apply {
            listOf("g1" to "Проверить кабель", "g2" to "Старый пункт").forEach { (guid, name) ->
                add(JsonObject().apply { addProperty("guid", guid); addProperty("name", name); addProperty("isChecked", false) })
                if (guid == "g1") last().asJsonObject.add("files", JsonArray().apply {
                    files.forEach { (id, file) -> add(JsonObject().apply { addProperty("id", id); addProperty("name", file); addProperty("contentType", "image/jpeg") }) }
                })
                // the last check, as a colleague saved it
                if (guid == "g2") last().asJsonObject.apply { addProperty("updatedAt", "2026-12-10T06:15:00Z"); addProperty("updatedBy", "Ольга Сидорова") }
            }
        }
        app.server.add(BackendServer.TASKS, JsonObject().apply {
            addProperty("id", 44)
            addProperty("tasknumber", 1044)
            addProperty("name", "Проверить рабочее место")
            addProperty("description", "Осмотреть щиток")
            addProperty("tasktype", 6)
            add("additionalfields", JsonObject().apply {
                add("data", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("alias", ALIAS)
                        add("value", JsonObject().apply { addProperty("stringvalue", checks.toString()) })
                    })
                })
            })
        })
        app.server.add("taskform/api/tasktypes/6/fields", TaskFieldsTest.field(21, ALIAS, "Проверки", "1"))
        app.server.add("rules/chains", JsonObject().apply {
            addProperty("chainName", "EditTaskFormChain")
            add("r_accesslist", JsonArray().apply { add(TaskFieldsTest.rule(ALIAS, false, access)) })
        })
    }

    private companion object {
        const val ALIAS = "addfield_checklist_1"
        const val WARNING = "Внимание! Этот комментарий будет добавлен только после сохранения заявки."
    }
}
