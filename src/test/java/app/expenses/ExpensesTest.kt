@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.expenses

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer
import java.util.Calendar

/**
 * Where the user's access rights give the task's expenses, the card offers "Трудозатраты";
 * the expenses screen adds a labour entry and edits its time, adds an inventory item of a type and
 * edits its count, each saved at the server and listed after the save; an item entry without its
 * item is refused; with the right to edit every record, another user's entry is edited, with its
 * own comment also when it is picked while another entry is open; a date picked in the editor is
 * the entry's date, when it is added and when it is changed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ExpensesTest {

    private val app = SignedInApp.startWithoutAnimations().apply {
        server.add(BackendServer.TASKS, JsonObject().apply {
            addProperty("id", 42)
            addProperty("tasknumber", 1042)
            addProperty("name", "Заменить картридж")
            addProperty("tasktype", 3)
            addProperty("servicepath", "7")
        })
        server.add("settings/api/AccessList", JsonObject().apply {
            addProperty("ruleId", "expenses")
            add("r_AccessResult", JsonObject().apply {
                add("blockNames", JsonArray().apply { add("TaskExpenses") })
                addProperty("access", 60)
            })
        })
        server.add("taskform/api/inventorytypes", JsonObject().apply { addProperty("id", 5); addProperty("name", "Картриджи") })
        server.add("taskform/api/inventorytypes/items", JsonObject().apply {
            addProperty("id", "11")
            addProperty("typeId", 5)
            addProperty("name", "Картридж HP")
            addProperty("number", "HP-1")
            addProperty("price", 1500.0)
        })
    }

    @After
    fun close() {
        SignedInApp.disposeScreens()
        app.close()
    }

    private fun records(kind: String) = app.server.collection("taskform/api/tasks/42/$kind")

    /** From the start, the task's card, then its "Трудозатраты" action: the expenses screen. */
    private fun openExpenses(): Activity {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.waitFor("the task on the list") { "Заменить картридж" in SignedInApp.texts(main) }
        SignedInApp.click(main, "Заменить картридж")
        val action = { SignedInApp.texts(main).firstOrNull { it == "Трудозатраты" || it == "Labor costs" } }
        SignedInApp.waitFor("the card's labour costs", detail = { SignedInApp.texts(main) }) { action() != null }
        SignedInApp.click(main, action()!!)
        SignedInApp.waitFor("the expenses screen", detail = { SignedInApp.texts(main) }) { "Итог: " in SignedInApp.texts(main) }
        return main
    }

    @Test
    fun labourIsRecordedAndChangedFromTheCard() {
        val main = openExpenses()

        // A labour entry of 1 h 30 min.
        SignedInApp.click(main, "Создать")
        SignedInApp.type(main, 0, "0130")
        SignedInApp.type(main, 1, "Замена")
        SignedInApp.click(main, "Сохранить")
        SignedInApp.waitFor("the labour entry stored", detail = { app.server.requests() }) { records("taskexpenses").isNotEmpty() }
        assertEquals(90L, records("taskexpenses").single().get("minutes").asLong)
        SignedInApp.waitFor("the labour entry listed", detail = { SignedInApp.texts(main) }) { listed(main, "01:30") }

        // Its time changed to 2 h.
        SignedInApp.click(main, "01:30")
        SignedInApp.waitFor("the entry's editor") { "Удалить" in descriptions(main) }
        SignedInApp.type(main, 0, "0200")
        SignedInApp.click(main, "Сохранить")
        SignedInApp.waitFor("the changed entry stored") { records("taskexpenses").single().get("minutes").asLong == 120L }
        SignedInApp.waitFor("the changed entry listed", detail = { SignedInApp.texts(main) }) { listed(main, "02:00") }
    }

    @Test
    fun inventoryIsRecordedAndChangedFromTheCard() {
        val main = openExpenses()

        // Two cartridges: the type "Картриджи" from the type menu, the item from the items popup.
        newCartridges(main)
        SignedInApp.click(main, "Позиция")
        SignedInApp.waitFor("the items popup") { "Картридж HP" in SignedInApp.windowTexts() }
        SignedInApp.clickText("Картридж HP")
        SignedInApp.type(main, 0, "2")
        SignedInApp.click(main, "Сохранить")
        SignedInApp.waitFor("the item stored", detail = { app.server.requests() }) { records("taskinventory").isNotEmpty() }
        assertEquals(2, records("taskinventory").single().get("count").asInt)
        assertEquals(11, records("taskinventory").single().get("inventoryItemId").asInt)
        SignedInApp.waitFor("the item listed", detail = { SignedInApp.texts(main) }) { listed(main, "Картридж HP") }

        // Its count changed to 3.
        SignedInApp.click(main, "Картридж HP")
        SignedInApp.waitFor("the item's editor") { "Удалить" in descriptions(main) }
        SignedInApp.type(main, 0, "3")
        SignedInApp.click(main, "Сохранить")
        SignedInApp.waitFor("the changed item stored") { records("taskinventory").single().get("count").asInt == 3 }
        SignedInApp.waitFor("the changed item listed", detail = { SignedInApp.texts(main) }) { listed(main, "Картридж HP") && "3" in SignedInApp.texts(main) }
    }

    @Test
    fun anInventoryEntryWithoutItsItemIsRefused() {
        val main = openExpenses()
        newCartridges(main)

        SignedInApp.click(main, "Сохранить")

        SignedInApp.waitFor("the refusal", detail = { SignedInApp.windowTexts() }) { "Укажите номенклатуру" in SignedInApp.windowTexts() }
        assertTrue(app.server.requests().none { it.equals("PUT changes/TaskInventory", ignoreCase = true) })
    }

    @Test
    fun anotherUsersEntryIsEditedWithItsOwnComment() {
        // Two labour entries of another user (the right 60 edits every record).
        labour(1, 90, "Замена")
        labour(2, 45, "Чистка")
        val main = openExpenses()

        SignedInApp.click(main, "01:30")
        SignedInApp.waitFor("the first entry's editor") { "Удалить" in descriptions(main) }
        // The second entry picked while the editor is open, and saved unchanged.
        SignedInApp.click(main, "00:45")
        SignedInApp.click(main, "Сохранить")

        SignedInApp.waitFor("the entry saved", detail = { app.server.requests() }) {
            app.server.requests().any { it.equals("PUT changes/taskexpenses", ignoreCase = true) }
        }
        assertEquals("Чистка", records("taskexpenses").single { it["id"].asLong == 2L }["comment"].asString)
    }

    @Test
    fun aDatePickedIsTheEntrysDate() {
        val main = openExpenses()

        // A labour entry dated 5 November, then moved to 6 November.
        SignedInApp.click(main, "Создать")
        SignedInApp.type(main, 0, "0100")
        pickDate(main, today(), 5)
        SignedInApp.click(main, "Сохранить")
        SignedInApp.waitFor("the entry stored", detail = { app.server.requests() }) { records("taskexpenses").isNotEmpty() }
        assertTrue(records("taskexpenses").single()["date"].asString.startsWith("2026-11-05"))
        SignedInApp.waitFor("the entry listed", detail = { SignedInApp.texts(main) }) { listed(main, "5.11.2026") }

        SignedInApp.click(main, "01:00")
        SignedInApp.waitFor("the entry's editor") { "Удалить" in descriptions(main) }
        pickDate(main, "5.11.2026", 6)
        SignedInApp.click(main, "Сохранить")
        SignedInApp.waitFor("the changed entry stored", detail = { records("taskexpenses") }) {
            records("taskexpenses").single()["date"].asString.startsWith("2026-11-06")
        }
    }

    /** Taps the editor's date row (showing [shown]) and picks [day] November 2026. */
    private fun pickDate(main: Activity, shown: String, day: Int) {
        SignedInApp.clickText(shown)
        SignedInApp.waitFor("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(2026, Calendar.NOVEMBER, day)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        SignedInApp.waitFor("the date shown", detail = { SignedInApp.texts(main) }) { "$day.11.2026" in SignedInApp.texts(main) }
    }

    private fun today() = Calendar.getInstance().run { "${get(Calendar.DATE)}.${get(Calendar.MONTH) + 1}.${get(Calendar.YEAR)}" }

    private fun labour(id: Long, minutes: Int, comment: String) =
        app.server.add("taskform/api/tasks/42/taskexpenses", JsonObject().apply {
            addProperty("id", id)
            addProperty("taskId", 42)
            addProperty("userId", 7)
            addProperty("userName", "Анна Смирнова")
            addProperty("date", "2026-12-01T10:00:00Z")
            addProperty("comment", comment)
            addProperty("minutes", minutes)
            for (name in listOf("createdAt", "updatedAt")) addProperty(name, "2026-12-01T10:00:00Z")
            for (name in listOf("createdBy", "updatedBy")) addProperty(name, "7")
        })

    /** A new record of the inventory type "Картриджи", picked from the type menu. */
    private fun newCartridges(main: Activity) {
        SignedInApp.click(main, "Создать")
        SignedInApp.click(main, "Трудозатраты") // the type row
        SignedInApp.waitFor("the type menu") { "Картриджи" in SignedInApp.windowTexts() }
        SignedInApp.clickText("Картриджи")
        SignedInApp.waitFor("the item row", detail = { SignedInApp.texts(main) }) { "Количество" in SignedInApp.texts(main) }
    }

    /** True when the list shows [text] and the editor is closed. */
    private fun listed(activity: Activity, text: String) =
        text in SignedInApp.texts(activity) && "Сохранить" !in descriptions(activity)

    /** The content descriptions the screen shows. */
    private fun descriptions(activity: Activity): List<String> = nodes(activity).flatMap {
        it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun node(n: SemanticsNode) {
            out += n
            n.children.forEach(::node)
        }
        fun view(v: View) {
            if (v is ViewRootForTest) node(v.apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
            else if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        view(activity.window.decorView)
        return out
    }
}
