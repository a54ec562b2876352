/*
 * Exercises the card's two file fields against the backend. Setup seeds task 44 of type 6 whose
 * multi-file field already holds two files, declares a single-file field (id 21) and that
 * multi-file field (id 22), and gives each alias an EditTaskFormChain rule with access 3. One test
 * delivers a document as the result of the picker the card starts, saves, and checks that the
 * bytes land in files/api/stored and that the single-file field's value names them. The other
 * removes one file through the cross on its row and checks that only the other stays saved.
 * values() reads the stored fields by alias; removeButton walks the Compose semantics tree.
 */
package app.taskdetail

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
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

/**
 * The file fields of the card: a file picked for a single-file field is uploaded on save
 * and becomes the field's value; a file removed from a multi-file field leaves its value.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class FileFieldTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        app.server.add(BackendServer.TASKS, JsonObject().apply {
            addProperty("id", 44)
            addProperty("tasknumber", 1044)
            addProperty("name", "Акт выполненных работ")
            addProperty("tasktype", 6)
            add("additionalfields", JsonObject().apply {
                add("data", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("alias", "addfield_filelist_2")
                        add("value", JsonObject().apply {
                            // Each list item is a JSON string built by file, not an object, so the
                            // tests parse items with JsonParser.
                            add("liststringvalue", JsonArray().apply { add(file("f1", "схема.png")); add(file("f2", "план.jpg")) })
                        })
                    })
                })
            })
        })
        app.server.add("taskform/api/tasktypes/6/fields", field(21, "addfield_singlefile_1", "Акт", "1"))
        app.server.add("taskform/api/tasktypes/6/fields", field(22, "addfield_filelist_2", "Фото", "2"))
        app.server.add("rules/chains", JsonObject().apply {
            addProperty("chainName", "EditTaskFormChain")
            add("r_accesslist", JsonArray().apply { add(rule("addfield_singlefile_1")); add(rule("addfield_filelist_2")) })
        })
    }

    @After
    fun stop() {
        app.close()
        SignedInApp.disposeScreens()
    }

    @Test
    fun aPickedFileIsUploadedAndSavedAsTheFieldsValue() {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Акт выполненных работ", 1044)
        SignedInApp.waitFor("the file fields", detail = { SignedInApp.texts(main) }) {
            SignedInApp.texts(main).containsAll(listOf("Акт", "Прикрепить файл", "схема.png"))
        }

        SignedInApp.click(main, "Прикрепить файл")
        // The click must have started an activity for result; its intent is needed to deliver the
        // picked document back to the same request.
        val picker = shadowOf(main).nextStartedActivityForResult
        check(picker.intent.action == Intent.ACTION_GET_CONTENT) { picker.intent }
        // getUriForFile throws unless the authority matches a FileProvider the app declares; the
        // empty file gives the URI a real path, while the app reads its content from the stream
        // registered next.
        val document = FileProvider.getUriForFile(main, "ru.valridex.intradesk.fileprovider", File(main.filesDir, "акт.pdf").apply { createNewFile() })
        // Robolectric's resolver serves this stream when the URI is opened, so these are the bytes
        // the upload must carry.
        shadowOf(main.contentResolver).registerInputStream(document, "подписанный акт".byteInputStream())
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(document))
        // The picked file is kept (under the cache's name) until the save uploads it.
        SignedInApp.waitFor("the picked file on the field", detail = { SignedInApp.texts(main) }) { SignedInApp.texts(main).any { it.endsWith(".pdf") } }
        SignedInApp.click(main, "Сохранить")

        SignedInApp.waitFor("the field saved") { values().containsKey("addfield_singlefile_1") }
        // The single-file value is a JSON string with Id and Name; Id links it to the upload held
        // in files/api/stored.
        val saved = JsonParser.parseString(values()["addfield_singlefile_1"]!!["stringvalue"].asString).asJsonObject
        val name = saved["Name"].asString
        // The exact name is not fixed, so only the suffix is checked and the same name is then
        // sought on the card.
        check(name.endsWith(".pdf")) { saved }
        val stored = app.server.collection("files/api/stored").single { it["id"].asString == saved["Id"].asString }
        // The backend keeps the upload as Base64, so decoding must give back the text of the
        // registered stream.
        assertEquals("подписанный акт", String(Base64.getDecoder().decode(stored["bytes"].asString)))
        SignedInApp.waitFor("the saved file on the card", detail = { SignedInApp.texts(main) }) {
            // "Заменить файл" in place of "Прикрепить файл" shows the field now holds a file, and
            // no "Сохранить" shows the save went through.
            SignedInApp.texts(main).let { name in it && "Заменить файл" in it && "Сохранить" !in it }
        }
    }

    @Test
    fun aFileRemovedFromAMultiFileFieldLeavesItsValue() {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Акт выполненных работ", 1044)
        SignedInApp.waitFor("the saved files", detail = { SignedInApp.texts(main) }) { "схема.png" in SignedInApp.texts(main) }

        // The cross at the end of the file's row removes it.
        removeButton(main, "схема.png").config[SemanticsActions.OnClick].action!!.invoke()
        SignedInApp.idle()
        SignedInApp.click(main, "Сохранить")

        SignedInApp.waitFor("the field saved") {
            // The list started with two items, so size 1 means exactly one was removed.
            values()["addfield_filelist_2"]!!.getAsJsonArray("liststringvalue").size() == 1
        }
        val left = JsonParser.parseString(values()["addfield_filelist_2"]!!.getAsJsonArray("liststringvalue")[0].asString).asJsonObject
        // f2 is план.jpg, so the removed item is f1, схема.png.
        assertEquals("f2", left["Id"].asString)
        SignedInApp.waitFor("the card without the file", detail = { SignedInApp.texts(main) }) {
            SignedInApp.texts(main).let { "план.jpg" in it && "схема.png" !in it && "Сохранить" !in it }
        }
    }

    /** The clickable nodes of the row that shows [name]: the row itself (open) and, last, its cross. */
    private fun removeButton(main: Activity, name: String): SemanticsNode {
        // Starts at the first node whose Text matches name exactly, then climbs parents until one
        // has an OnClick action, taken as the row; parent!! throws if none does.
        var row = SignedInApp.nodes(main.window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == name } == true }
        while (row.config.getOrNull(SemanticsActions.OnClick) == null) row = row.parent!!
        // Gathers the clickable descendants depth first in child order, each node ahead of its own
        // descendants, so last() yields the final one in that order.
        fun clickable(n: SemanticsNode): List<SemanticsNode> =
            n.children.flatMap { c -> (if (c.config.getOrNull(SemanticsActions.OnClick) != null) listOf(c) else emptyList()) + clickable(c) }
        // last() throws when the row has no clickable descendant.
        return clickable(row).last()
    }

    /**
     * Maps each stored entry's alias to its value object; a repeated alias keeps the last entry,
     * and an entry without a value object throws.
     */
    private fun values(): Map<String, JsonObject> =
        app.server.collection(BackendServer.TASKS).single()["additionalfields"].asJsonObject["data"].asJsonArray
            .associate { it.asJsonObject["alias"].asString to it.asJsonObject["value"].asJsonObject }

    /**
     * Builds a file item in the same string form the app saves, which the removal test later
     * parses for its Id.
     */
    private fun file(id: String, name: String) = """{"Id":"$id","Name":"$name","ContentType":"application/octet-stream"}"""

    private fun field(id: Long, alias: String, name: String, sortOrder: String) = JsonObject().apply {
        addProperty("id", id)
        addProperty("alias", alias)
        addProperty("name", name)
        addProperty("isAdditional", true)
        addProperty("sortOrder", sortOrder)
    }

    private fun rule(alias: String) = JsonObject().apply {
        add("blockNames", JsonArray().apply { add(alias) })
        addProperty("access", 3)
        addProperty("required", false)
        addProperty("ruleId", alias)
    }
}
