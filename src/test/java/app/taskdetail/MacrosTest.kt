package app.taskdetail

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer

/**
 * The tenant's rules give the card macros; a tap applies the macro's data to the task, moves
 * it to the macro's status through the status path, or saves it. A macro off the panel is in the menu.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class MacrosTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        app.server.add(BackendServer.TASKS, JsonObject().apply {
            addProperty("id", 43); addProperty("tasknumber", 1043); addProperty("name", "Не синхронизируется почта")
            addProperty("status", 2); addProperty("statusname", "В работе"); addProperty("tasktype", 5)
            add("additionalfields", JsonObject().apply {
                add("data", JsonArray().apply {
                    add(JsonObject().apply { addProperty("alias", "addfield_string_5"); add("value", JsonObject().apply { addProperty("stringvalue", "СЧ-2027/204") }) })
                })
            })
        })
        app.server.add("taskform/api/tasktypes/5/fields", TaskFieldsTest.field(15, "addfield_string_5", "Номер счёта", "1"))
        app.server.add("settings/api/Statuses", JsonObject().apply { addProperty("id", 4); addProperty("name", "Ожидает клиента"); addProperty("uiColorCode", "#FB8C00") })
        app.server.add("settings/api/Statuses", JsonObject().apply { addProperty("id", 7); addProperty("name", "Отклонена"); addProperty("uiColorCode", "#E53935") })
        app.server.add("settings/api/Priorities", JsonObject().apply {
            addProperty("id", "Combined")
            add("priorities", JsonArray().apply { add(JsonObject().apply { addProperty("id", 3); addProperty("name", "Критический") }) })
        })
        app.server.add("rules/chains", JsonObject().apply {
            addProperty("chainName", "EditTaskFormChain")
            // Transitions that have no button of their own: the macros move the task there. The rules
            // refuse to reject a task with no reason given.
            add("r_tostatus", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("statusId", "4"); addProperty("buttonName", "Ждать клиента"); addProperty("locationButton", 10); addProperty("ruleId", "wait")
                })
                add(JsonObject().apply {
                    addProperty("statusId", "7"); addProperty("buttonName", "Отклонить"); addProperty("locationButton", 10); addProperty("ruleId", "reject")
                    addProperty("validationData", """{"group":{"list":[{"group":{"list":[{"bname":"addfield_reason","bcond":16,"text":"Укажите причину отказа"}]}}]}}""")
                })
            })
            add("r_accesslist", JsonArray().apply { add(TaskFieldsTest.rule("addfield_string_5", false)) })
            add("r_macroslist", JsonArray().apply {
                add(macro("reject", "Отклонить как дубль", true, false, 7) { addProperty("comment", "Дубль заявки, отклоняю") })
                add(macro("logs", "Запросить логи у клиента", true, false, 4) { addProperty("comment", "Пришлите, пожалуйста, журнал почтового клиента") })
                add(macro("cancel", "Отменить заявку", true, false, 9) { addProperty("comment", "Отмена по просьбе клиента") })
                add(macro("line2", "Передать на 2-ю линию", false, true, null) { addProperty("name", "Не синхронизируется почта (2-я линия)") })
                add(macro("clear", "Очистить номер счёта", false, true, null) { add("addfield_string_5", com.google.gson.JsonNull.INSTANCE) })
                add(macro("urgent", "Сделать критической", false, true, null) { addProperty("priority", 3) })
            })
        })
    }

    @After
    fun stop() {
        SignedInApp.disposeScreens()
        app.close()
    }

    @Test
    fun macrosApplyTheirDataMoveTheStatusAndSave() {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Не синхронизируется почта", 1043)
        SignedInApp.waitFor("the macros", detail = { SignedInApp.texts(main) }) {
            SignedInApp.texts(main).containsAll(listOf("Запросить логи у клиента", "Передать на 2-ю линию"))
        }

        // a macro whose status the rules refuse: the rules' message, and its data left out of the next save
        SignedInApp.click(main, "Отклонить как дубль")
        SignedInApp.waitFor("the rules' message") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.contains("Укажите причину отказа") == true }

        // a macro whose status is not among the task's transitions: its data left out of the next save too
        SignedInApp.click(main, "Отменить заявку")

        // the macro off the panel, from the card's menu: its data saved (forceSaveTask)
        SignedInApp.click(main, "Передать на 2-ю линию")
        SignedInApp.waitFor("the renamed task on the card", detail = { SignedInApp.texts(main) }) {
            "Не синхронизируется почта (2-я линия)" in SignedInApp.texts(main)
        }
        val saved = app.server.collection("changes/tasks").single()["blocks"].asJsonObject
        check(!saved.has("comment")) { saved }

        // the panel's macro: its comment, then its status through the status path
        SignedInApp.click(main, "Запросить логи у клиента")
        SignedInApp.waitFor("the status saved") { app.server.collection(BackendServer.TASKS).single()["status"].asString == "4" }
        val blocks = app.server.collection("changes/tasks").last()["blocks"].asJsonObject
        check(blocks["comment"].asString.contains("журнал почтового клиента")) { blocks }
        SignedInApp.waitFor("the new status on the card", detail = { SignedInApp.texts(main) }) { "Статус: Ожидает клиента" in SignedInApp.texts(main) }

        // a macro whose data is null for an additional field: the field is emptied where the card reads it
        check("СЧ-2027/204" in SignedInApp.texts(main)) { SignedInApp.texts(main) }
        SignedInApp.click(main, "Очистить номер счёта")
        SignedInApp.waitFor("the field emptied at the stand-in", detail = { app.server.collection(BackendServer.TASKS).single() }) {
            app.server.collection(BackendServer.TASKS).single()["additionalfields"].asJsonObject["data"].asJsonArray.single().asJsonObject["value"].isJsonNull
        }
        SignedInApp.waitFor("the field emptied on the card", detail = { SignedInApp.texts(main) }) {
            SignedInApp.texts(main).let { "Номер счёта" in it && "СЧ-2027/204" !in it }
        }

        // a macro that sets a priority (a number parsed from its data): the history names the priority
        SignedInApp.click(main, "Сделать критической")
        SignedInApp.waitFor("the priority named in the history", detail = { SignedInApp.texts(main) }) { "Приоритет: Критический" in SignedInApp.texts(main) }
    }

    private fun macro(ruleId: String, name: String, onPanel: Boolean, save: Boolean, toStatus: Long?, data: JsonObject.() -> Unit) = JsonObject().apply {
        addProperty("ruleId", ruleId); addProperty("name", name); addProperty("description", "")
        addProperty("duplicatebuttononpanel", onPanel); addProperty("forcesavetask", save); addProperty("forcetostatus", toStatus)
        addProperty("sortorder", "1"); add("data", JsonObject().apply(data))
    }
}
