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
 * On the card of a task tapped on the list, the task type's additional fields show with the
 * task's values; the employee changes them, saves, and the server keeps the new values, which the
 * card shows again, and its history as the field's title and value (a date as the card shows it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class TaskFieldsTest {

    private lateinit var app: SignedInApp
    private val zone = TimeZone.getDefault()

    @Before
    fun signIn() {
        app = SignedInApp.start()
        seedFieldsTask(app)
    }

    @After
    fun stop() {
        TimeZone.setDefault(zone)
        app.close()
    }

    @Test
    fun changedFieldsAreSavedOnTheTask() {
        // A device in UTC+4: the date-time picked is saved in UTC and reads as picked.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+04:00"))
        app.server.add("taskform/api/tasktypes/5/fields", field(14, "addfield_datetime_4", "Дата визита", "4"))
        app.server.collection("rules/chains").single()["r_accesslist"].asJsonArray.add(rule("addfield_datetime_4", false))
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Заменить картридж", 1043)
        SignedInApp.waitFor("the fields", detail = { SignedInApp.texts(main) }) {
            SignedInApp.texts(main).containsAll(listOf("Картриджей", "3", "Кабинет*"))
        }

        SignedInApp.type(main, 0, "5")
        SignedInApp.type(main, 1, "305")
        // The floors come from the field's dictionary; a tap adds one to the chosen.
        SignedInApp.waitFor("the floors of the dictionary") { "Второй" in SignedInApp.texts(main) }
        SignedInApp.click(main, "Второй")
        SignedInApp.click(main, "Выберите дату")
        SignedInApp.waitFor("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2026, Calendar.NOVEMBER, 5); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        SignedInApp.idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(14, 20); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        SignedInApp.idle()
        check("05.11.2026 14:20" in SignedInApp.texts(main)) { SignedInApp.texts(main) }
        SignedInApp.click(main, "Сохранить")

        SignedInApp.waitFor("the fields saved") { values()["addfield_string_2"]?.get("stringvalue")?.asString == "305" }
        assertEquals(5.0, values()["addfield_number_1"]!!.get("numericvalue").asDouble, 0.0)
        assertEquals(listOf("Первый", "Второй"), values()["addfield_multiselect_3"]!!.getAsJsonArray("liststringvalue").map { it.asString })
        SignedInApp.waitFor("the saved value on the card") { "305" in SignedInApp.texts(main) && "5" in SignedInApp.texts(main) }
        SignedInApp.waitFor("the change in the history", detail = { SignedInApp.texts(main) }) { "Кабинет: 305" in SignedInApp.texts(main) }
        // the pick reads the same after the save, and the date's line as the card shows the date
        SignedInApp.waitFor("the date in the history as on the card", detail = { SignedInApp.texts(main) }) {
            SignedInApp.texts(main).let { "Сохранить" !in it && it.indexOf("Дата визита") >= 0 && it[it.indexOf("Дата визита") + 1] == "05.11.2026 14:20" && "Дата визита: 05.11.2026 14:20" in it }
        }
    }

    private fun values(): Map<String, JsonObject> =
        app.server.collection(BackendServer.TASKS).single()["additionalfields"].asJsonObject["data"].asJsonArray
            .associate { it.asJsonObject["alias"].asString to it.asJsonObject["value"].asJsonObject }

    companion object {
        /**
         * Task 1043 of type 5, whose fields are a number (3), a required text (empty) and the floors
         * chosen from the field's dictionary (Первый); the edit chain lets the user change them.
         */
        fun seedFieldsTask(app: SignedInApp) {
            app.server.add(BackendServer.TASKS, JsonObject().apply {
                addProperty("id", 43)
                addProperty("tasknumber", 1043)
                addProperty("name", "Заменить картридж")
                addProperty("tasktype", 5)
                add("additionalfields", JsonObject().apply {
                    add("data", JsonArray().apply {
                        add(JsonObject().apply {
                            addProperty("alias", "addfield_number_1")
                            add("value", JsonObject().apply { addProperty("numericvalue", 3) })
                        })
                        add(JsonObject().apply {
                            addProperty("alias", "addfield_multiselect_3")
                            add("value", JsonObject().apply { add("liststringvalue", JsonArray().apply { add("Первый") }) })
                        })
                    })
                })
            })
            app.server.add("taskform/api/tasktypes/5/fields", field(11, "addfield_number_1", "Картриджей", "1"))
            app.server.add("taskform/api/tasktypes/5/fields", field(12, "addfield_string_2", "Кабинет", "2"))
            app.server.add("taskform/api/tasktypes/5/fields", field(13, "addfield_multiselect_3", "Этажи", "3"))
            listOf("Первый", "Второй").forEach { floor ->
                app.server.add("taskform/api/additionalFields/13/DictionaryValues", JsonObject().apply { addProperty("value", floor) })
            }
            app.server.add("rules/chains", JsonObject().apply {
                addProperty("chainName", "EditTaskFormChain")
                add("r_accesslist", JsonArray().apply {
                    add(rule("addfield_number_1", false))
                    add(rule("addfield_string_2", true))
                    add(rule("addfield_multiselect_3", false))
                })
            })
        }

        fun field(id: Long, alias: String, name: String, sortOrder: String) = JsonObject().apply {
            addProperty("id", id)
            addProperty("alias", alias)
            addProperty("name", name)
            addProperty("isAdditional", true)
            addProperty("sortOrder", sortOrder)
        }

        fun rule(alias: String, required: Boolean, access: Int = 3) = JsonObject().apply {
            add("blockNames", JsonArray().apply { add(alias) })
            addProperty("access", access)
            addProperty("required", required)
            addProperty("ruleId", alias)
        }
    }
}
