/*
 * Checks that editing additional fields on a task card writes the new value back to the backend
 * and shows it on the card. Setup seeds task 44 of type 6 with a single-select value, declares
 * that field (id 21) and a date field for type 6, gives field 21 two dictionary values, adds an
 * EditTaskFormChain rule for each alias, and waits until the card shows both fields. Each test
 * edits one field, presses "Сохранить", then reads the stored value through value(alias). The
 * default time zone is captured when the test instance is built and restored in stop, since the
 * date test changes it.
 */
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
import java.util.Calendar
import java.util.TimeZone

/**
 * The single-select and date fields on the card of a task tapped on the list: a value picked
 * in the field's dropdown (the field's dictionary) or in the date picker is saved on the task and
 * the card shows it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class FieldValuesTest {

    private lateinit var app: SignedInApp
    private lateinit var main: EmployeeActivity
    /**
     * Captured when the test instance is created, before the date test sets its own zone.
     */
    private val zone = TimeZone.getDefault()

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
                        // The field starts with Бухгалтерия, so the dropdown test has a shown
                        // value to tap and then replace.
                        add("value", JsonObject().apply { addProperty("stringvalue", "Бухгалтерия") })
                    })
                })
            })
        })
        app.server.add("taskform/api/tasktypes/6/fields", TaskFieldsTest.field(21, "addfield_singleselect_1", "Отдел", "1"))
        app.server.add("taskform/api/tasktypes/6/fields", TaskFieldsTest.field(22, "addfield_date_2", "Дата выдачи", "2"))
        // Stored under field id 21, the id of the single-select field declared above.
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
        // Setup returns only once the field titles and the stored value are on screen, so each
        // test starts from a loaded card.
        SignedInApp.waitFor("the fields", detail = { SignedInApp.texts(main) }) {
            SignedInApp.texts(main).containsAll(listOf("Отдел", "Бухгалтерия", "Дата выдачи"))
        }
    }

    @After
    fun stop() {
        // Restoring the zone first keeps the GMT+04:00 setting from reaching later tests in the
        // same JVM.
        TimeZone.setDefault(zone)
        SignedInApp.disposeScreens()
        app.close()
    }

    /**
     * Returns null when the task has no entry for the alias, as for the date field before a save,
     * or when the entry has no value; throws unless exactly one task is stored.
     */
    private fun value(alias: String): JsonObject? =
        app.server.collection(BackendServer.TASKS).single()["additionalfields"].asJsonObject["data"].asJsonArray
            .map { it.asJsonObject }.find { it["alias"].asString == alias }?.get("value")?.asJsonObject

    @Test
    fun aValuePickedInTheDropdownIsSavedAndShown() {
        // Tapping the current value opens the dropdown; its items are sought with windowTexts and
        // clickText rather than the activity's texts.
        SignedInApp.click(main, "Бухгалтерия")
        // The dropdown lists the field's dictionary values.
        SignedInApp.waitFor("the dictionary in the dropdown", detail = { SignedInApp.windowTexts() }) { "Склад" in SignedInApp.windowTexts() }
        SignedInApp.clickText("Склад")
        SignedInApp.click(main, "Сохранить")

        SignedInApp.waitFor("the choice saved", detail = { value("addfield_singleselect_1") }) {
            value("addfield_singleselect_1")?.get("stringvalue")?.asString == "Склад"
        }
        SignedInApp.waitFor("the choice on the card", detail = { SignedInApp.texts(main) }) {
            // "Бухгалтерия" gone shows the old value was replaced rather than added to, and no
            // "Сохранить" shows the save button is no longer offered.
            SignedInApp.texts(main).let { "Склад" in it && "Бухгалтерия" !in it && "Сохранить" !in it }
        }
    }

    @Test
    fun aDatePickedIsSavedInTheModelsFormatAndShownAsADate() {
        // A device in UTC+4: a pick at 01:30 is saved (in UTC) on the day before, and reads as its day.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+04:00"))
        SignedInApp.click(main, "Выберите дату")
        SignedInApp.waitFor("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Calendar.APRIL is the zero-based month constant, so this picks the 22nd of the
            // fourth month.
            updateDate(2027, Calendar.APRIL, 22)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // idle lets the date dialog's callback run, which opens the time picker read next.
        SignedInApp.idle()
        // A time picker follows the date (the card's picker asks for the time too).
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            // In GMT+04:00, 01:30 on the 22nd is 21:30 UTC on the 21st, the value asserted as the
            // stored datevalue, while the card must still show the local day, the 22nd.
            updateTime(1, 30)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        SignedInApp.idle()
        SignedInApp.click(main, "Сохранить")

        // The app's model sends a date as ISO date-time in GMT (ParseUtil.formatIsoDateTime).
        SignedInApp.waitFor("the date saved", detail = { value("addfield_date_2") }) { value("addfield_date_2") != null }
        assertEquals("2027-04-21T21:30:00Z", value("addfield_date_2")!!["datevalue"].asString)
        SignedInApp.waitFor("the date on the card", detail = { SignedInApp.texts(main) }) {
            SignedInApp.texts(main).let { "22.04.2027" in it && "Сохранить" !in it }
        }
    }
}
