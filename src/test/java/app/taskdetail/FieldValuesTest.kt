package app.taskdetail

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * Job 10's single-select and date fields on the card of a task tapped on the list: a value picked
 * in the field's dropdown (the field's dictionary) or in the date picker is saved on the task and
 * the card shows it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class FieldValuesTest {

    private lateinit var app: SignedInApp
    private lateinit var main: EmployeeActivity

    @Before
    fun openTheCard() {
        app = SignedInApp.startWithoutAnimations()
        app.server.add(BackendServer.TASKS, JsonObject().apply {
            addProperty("id", 44)
            addProperty("tasknumber", 1044)
            addProperty("name", "Выдать ноутбук")
            addProperty("tasktype", 6)
            add("additionalfields", JsonObject().apply {
                add("data", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("alias", "addfield_singleselect_1")
                        add("value", JsonObject().apply { addProperty("stringvalue", "Бухгалтерия") })
                    })
                })
            })
        })
        app.server.add("taskform/api/tasktypes/6/fields", TaskFieldsTest.field(21, "addfield_singleselect_1", "Отдел", "1"))
        app.server.add("taskform/api/tasktypes/6/fields", TaskFieldsTest.field(22, "addfield_date_2", "Дата выдачи", "2"))
        listOf("Бухгалтерия", "Склад").forEach { department ->
            app.server.add("taskform/api/additionalFields/21/DictionaryValues", JsonObject().apply { addProperty("value", department) })
        }
        app.server.add("rules/chains", JsonObject().apply {
            addProperty("chainName", "EditTaskFormChain")
            add("r_accesslist", JsonArray().apply {
                listOf("addfield_singleselect_1", "addfield_date_2").forEach { add(TaskFieldsTest.rule(it, false)) }
            })
        })
        main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Выдать ноутбук", 1044)
        SignedInApp.waitFor("the fields", detail = { SignedInApp.texts(main) }) {
            SignedInApp.texts(main).containsAll(listOf("Отдел", "Бухгалтерия", "Дата выдачи"))
        }
    }

    @After
    fun stop() {
        SignedInApp.disposeScreens()
        app.close()
    }

    private fun value(alias: String): JsonObject? =
        app.server.collection(BackendServer.TASKS).single()["additionalfields"].asJsonObject["data"].asJsonArray
            .map { it.asJsonObject }.find { it["alias"].asString == alias }?.get("value")?.asJsonObject

    @Test
    fun aValuePickedInTheDropdownIsSavedAndShown() {
        SignedInApp.click(main, "Бухгалтерия")
        // The dropdown lists the field's dictionary values.
        SignedInApp.waitFor("the dictionary in the dropdown", detail = { SignedInApp.windowTexts() }) { "Склад" in SignedInApp.windowTexts() }
        SignedInApp.clickText("Склад")
        SignedInApp.click(main, "Сохранить")

        SignedInApp.waitFor("the choice saved", detail = { value("addfield_singleselect_1") }) {
            value("addfield_singleselect_1")?.get("stringvalue")?.asString == "Склад"
        }
        SignedInApp.waitFor("the choice on the card", detail = { SignedInApp.texts(main) }) {
            SignedInApp.texts(main).let { "Склад" in it && "Бухгалтерия" !in it && "Сохранить" !in it }
        }
    }

    @Test
    fun aDatePickedIsSavedInTheModelsFormatAndShownAsADate() {
        SignedInApp.click(main, "Выберите дату")
        SignedInApp.waitFor("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(2026, Calendar.DECEMBER, 20)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        SignedInApp.idle()
        // A time picker may follow the date (the card's picker asks for the time too).
        (ShadowDialog.getLatestDialog() as? TimePickerDialog)?.takeIf { it.isShowing }?.apply {
            updateTime(12, 0)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        SignedInApp.idle()
        SignedInApp.click(main, "Сохранить")

        // The app's model sends a date as ISO date-time in GMT (ParseUtil.formatIsoDateTime).
        val sent = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("GMT") }
            .format(Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 20, 12, 0, 0) }.time)
        SignedInApp.waitFor("the date saved", detail = { value("addfield_date_2") }) { value("addfield_date_2") != null }
        assertEquals(sent, value("addfield_date_2")!!["datevalue"].asString)
        SignedInApp.waitFor("the date on the card", detail = { SignedInApp.texts(main) }) {
            SignedInApp.texts(main).let { "20.12.2026" in it && "Сохранить" !in it }
        }
    }
}
