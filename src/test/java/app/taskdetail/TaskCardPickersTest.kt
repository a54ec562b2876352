/*
 * Checks the pickers on the task card. Each test starts on the card of one task, which has service
 * 7, client 20 and tag 81. The backend also holds users 5 and 6, group 9, client groups 20 and 21,
 * services 7 and 8 with one task type each, and assets 30 and 31 of client 20 and 32 of client 21.
 * A test taps a row with open, searches or picks, then checks both the stored task and the card's
 * text. The two tests that turn the screen read the picker's answer from the activity's
 * TaskViewModel instead of the stored task.
 */
package app.taskdetail

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import app.task.model.AssetsSelectResult
import app.task.model.TaskViewModel
import jalratix.ClientsSelectResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.common.data.model.DropDownList
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer

/**
 * The card's pickers (executor, initiator, observers, service, client, asset; the tags picker's clear): a row of the task card opens its picker, which lists what the tenant
 * holds (users and groups, services, client companies and client users, the client's assets); the choice is saved on
 * the task and the card shows it when it reads the task again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class TaskCardPickersTest {

    private lateinit var app: SignedInApp
    /**
     * turn returns a new activity that is stored here, so shows, open and the clicks keep working
     * on the screen actually shown.
     */
    private lateinit var main: EmployeeActivity

    @Before
    fun openTheCard() {
        app = SignedInApp.start()
        app.addTask {
            addProperty("service", 7)
            addProperty("servicename", "Сеть")
            addProperty("clientid", 20)
            // The task holds tag 81 as a number, while the tag list below gives its id as the
            // string "81".
            add("tags", JsonArray().apply { add(81) })
        }
        app.server.add("taskform/api/tags", JsonObject().apply { addProperty("id", "81"); addProperty("value", "81"); addProperty("name", "Принтеры"); add("additionaldata", JsonObject()) })
        for ((id, name) in listOf(5 to "Смирнова Анна", 6 to "Орлов Павел")) add("taskform/api/users", id, name)
        add("taskform/api/usergroups", 9, "Сетевой отдел")
        // isclient marks groups 20 and 21 as client companies; the client picker lists them and
        // must not list group 9.
        for ((id, name) in listOf(20 to "ООО Ромашка", 21 to "АО Василёк")) add("taskform/api/usergroups", id, name) { addProperty("isclient", true) }
        // Each entry is (id, name, task type): service 7 has type 3 and service 8 has type 4, and
        // each path is the id as text.
        for ((id, name, type) in listOf(Triple(7, "Сеть", 3), Triple(8, "Печать", 4))) add("settings/api/services", id, name) {
            addProperty("path", id.toString())
            add("tasktypes", JsonArray().apply { add(JsonObject().apply { addProperty("id", type); addProperty("name", "Тип $type") }) })
        }
        for ((id, name, client) in listOf(Triple(30, "Принтер HP", 20), Triple(31, "Сканер Canon", 20), Triple(32, "Ноутбук Dell", 21))) {
            // clientId ties an asset to a client; the task's client is 20, so the picker lists 30
            // and 31 and leaves out 32.
            add("taskform/api/assets", id, name) { addProperty("clientId", client); addProperty("addressId", 0) }
        }
        main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Не печатает принтер", 1041)
    }

    @After
    fun stop() {
        SignedInApp.disposeScreens()
        app.close()
    }

    /**
     * Adds a record with an id and a name to the backend list at path; more can add fields and
     * does nothing by default.
     */
    private fun add(path: String, id: Int, name: String, more: JsonObject.() -> Unit = {}) =
        app.server.add(path, JsonObject().apply { addProperty("id", id); addProperty("name", name); more() })

    /**
     * single works because the task added in openTheCard is the only one.
     */
    private fun task() = app.server.collection(BackendServer.TASKS).single()

    private fun shows(text: String) = text in SignedInApp.texts(main)

    /** Taps the card's row [row] and waits for its picker to show [listed]. */
    private fun open(row: String, vararg listed: String) {
        SignedInApp.click(main, row)
        // containsAll needs every listed text at once; with nothing listed the wait passes as soon
        // as it checks.
        SignedInApp.waitFor("the picker of $row", detail = { SignedInApp.texts(main) }) { SignedInApp.texts(main).containsAll(listed.toList()) }
    }

    @Test
    fun theExecutorPickedIsSavedAndShown() {
        open("Исполнитель", "Смирнова Анна", "Орлов Павел", "Сетевой отдел")
        // The search "Орл" should narrow the list until "Смирнова Анна" is gone, so the click
        // lands in the filtered list.
        SignedInApp.type(main, "Орл")
        SignedInApp.waitFor("the search's answer", detail = { SignedInApp.texts(main) }) { !shows("Смирнова Анна") }
        SignedInApp.click(main, "Орлов Павел")

        SignedInApp.waitFor("the executor saved", detail = { task() }) { task().has("executor") && task().get("executor").asLong == 6L }
        // The card shows the executor in short form (surname and initial), while the task stores
        // the full name under executorName.
        SignedInApp.waitFor("the executor on the card", detail = { SignedInApp.texts(main) }) { shows("Орлов П.") }
        assertEquals("Орлов Павел", task().get("executorName").asString)
        // The card's history reads the change: the field's title and the executor's name.
        SignedInApp.waitFor("the change in the history", detail = { SignedInApp.texts(main) }) { shows("Исполнитель: Орлов Павел") }
        // The picker's "Сбросить" clears the task's executor and executor group.
        open("Исполнитель", "Сбросить")
        SignedInApp.click(main, "Сбросить")
        // The group check uses ?. with == true, so a task with no executorgroup key fails the wait
        // instead of passing.
        SignedInApp.waitFor("the executor cleared", detail = { task() }) { task().get("executor").isJsonNull && task().get("executorgroup")?.isJsonNull == true }
        // "ООО Ромашка" still showing proves the card has been read again; only the executor's
        // name has gone.
        SignedInApp.waitFor("no executor on the card", detail = { SignedInApp.texts(main) }) { shows("ООО Ромашка") && !shows("Орлов П.") }
    }

    @Test
    fun theInitiatorPickedIsSavedAndShown() {
        open("Инициатор", "Смирнова Анна", "Орлов Павел")
        SignedInApp.type(main, "Орл")
        SignedInApp.waitFor("the search's answer", detail = { SignedInApp.texts(main) }) { !shows("Смирнова Анна") }
        SignedInApp.click(main, "Орлов Павел")

        SignedInApp.waitFor("the initiator saved", detail = { task() }) { task().has("initiator") && task().get("initiator").asLong == 6L }
        assertEquals("Орлов Павел", task().get("initiatorName").asString)
        SignedInApp.waitFor("the initiator on the card", detail = { SignedInApp.texts(main) }) { shows("Орлов Павел") || shows("Орлов П.") }
    }

    @Test
    fun theObserverPickedIsSavedAndShown() {
        open("Наблюдатели", "Смирнова Анна", "Орлов Павел", "Сетевой отдел")
        SignedInApp.click(main, "Орлов Павел")
        SignedInApp.click(main, "Сетевой отдел")
        // The button's count follows the two ticks, "Орлов Павел" and "Сетевой отдел".
        SignedInApp.click(main, "Сохранить (2)")

        SignedInApp.waitFor("the observer saved", detail = { task() }) { task().has("observerlist") }
        // Users and groups are stored apart: user 6 in observerlist and group 9 in
        // observergrouplist.
        assertEquals(JsonArray().apply { add(6) }, task().get("observerlist"))
        assertEquals(JsonArray().apply { add(9) }, task().get("observergrouplist"))
        SignedInApp.waitFor("the observer on the card", detail = { SignedInApp.texts(main) }) { shows("Орлов Павел") || shows("Орлов П.") }
        SignedInApp.waitFor("the change in the history", detail = { SignedInApp.texts(main) }) { shows("Наблюдатели: Орлов Павел") }
        // Opened again, the picker holds the task's observer and group: a pick adds to them, an untick removes one.
        open("Наблюдатели", "Орлов Павел", "Сетевой отдел", "Смирнова Анна")
        SignedInApp.click(main, "Смирнова Анна")
        SignedInApp.click(main, "Сетевой отдел")
        SignedInApp.click(main, "Сохранить (1)")
        SignedInApp.waitFor("the observers saved", detail = { task() }) { task().get("observerlist").asJsonArray.size() == 2 }
        // Adding Смирнова and unticking the group leaves users 5 and 6; a set is compared so their
        // order does not matter.
        assertEquals(setOf(5L, 6L), task().get("observerlist").asJsonArray.map { it.asLong }.toSet())
        // Unticking the only group leaves an empty array, not a missing key.
        assertEquals(JsonArray(), task().get("observergrouplist"))
        // The picker's "Сбросить" clears them.
        SignedInApp.waitFor("both on the card", detail = { SignedInApp.texts(main) }) { shows("Смирнова А.") && shows("Орлов П.") }
        open("Наблюдатели", "Сбросить")
        SignedInApp.click(main, "Сбросить")
        SignedInApp.waitFor("the observers cleared", detail = { task() }) { task().get("observerlist").asJsonArray.isEmpty }
        SignedInApp.waitFor("no observer on the card", detail = { SignedInApp.texts(main) }) { shows("ООО Ромашка") && !shows("Смирнова А.") && !shows("Орлов П.") }
    }

    @Test
    fun theTagPickersClearEmptiesTheTags() {
        SignedInApp.waitFor("the task's tag on the card", detail = { SignedInApp.texts(main) }) { shows("Принтеры") }
        // The row's title counts the task's tags: "Теги: 1" before the clear, "Теги: 0" after it.
        open("Теги: 1", "Сбросить")
        SignedInApp.click(main, "Сбросить")
        SignedInApp.waitFor("the tags cleared", detail = { task() }) { task().get("tags").asJsonArray.isEmpty }
        SignedInApp.waitFor("no tag on the card", detail = { SignedInApp.texts(main) }) { shows("Теги: 0") && !shows("Принтеры") }
    }

    @Test
    fun theServicePickedIsSavedWithItsRules() {
        // The service-change chain of the tenant names an executor for the new service.
        app.server.add("rules/chains", JsonObject().apply {
            // This chain gives executor 5 for a service change. After service 8 is picked, the
            // test expects task type 4 (the only type of service 8) and executor 5 on the task.
            addProperty("chainName", "UiTaskEditingServiceChangeChain")
            add("r_executor", JsonObject().apply { add("data", JsonObject().apply { addProperty("id", 5) }) })
        })
        open("Сервис", "Печать")
        SignedInApp.click(main, "Печать")

        // If the wait fails, detail prints the task, the last 12 requests other than
        // notifications, and the last 8 log entries at warning level or above (priority 5 or
        // higher).
        SignedInApp.waitFor("the service saved", detail = { listOf(task(), app.server.requests().filter { "notification" !in it }.takeLast(12), org.robolectric.shadows.ShadowLog.getLogs().filter { it.type >= 5 }.takeLast(8).map { "${it.tag} ${it.msg}" }) }) { task().get("service").asLong == 8L }
        SignedInApp.waitFor("the service on the card", detail = { SignedInApp.texts(main) }) { shows("Печать") }
        check(task().get("tasktype").asLong == 4L && task().get("executor").asLong == 5L) { task() }
    }

    @Test
    fun theClientPickedIsSavedAndShown() {
        // A client user is added after the card opened; the client picker lists it together with
        // the client companies.
        add("taskform/api/users", 22, "Кузнецова Мария") { addProperty("isclient", true) }
        SignedInApp.waitFor("the client on the card") { shows("ООО Ромашка") }
        open("Клиент", "Выбор клиента", "АО Василёк", "Кузнецова Мария")
        // The clients only: neither the employees nor their groups.
        check(listOf("Смирнова Анна", "Орлов Павел", "Сетевой отдел").none(::shows)) { SignedInApp.texts(main) }
        SignedInApp.click(main, "АО Василёк")

        SignedInApp.waitFor("the client saved", detail = { task() }) { task().get("clientid").asLong == 21L }
        SignedInApp.waitFor("the new client on the card", detail = { SignedInApp.texts(main) }) { shows("АО Василёк") && !shows("ООО Ромашка") }
        // A client user picked becomes the task's initiator.
        open("Клиент", "Кузнецова Мария")
        SignedInApp.click(main, "Кузнецова Мария")
        // Picking a client user changes the initiator to 22, not clientid.
        SignedInApp.waitFor("the client user saved", detail = { task() }) { task().has("initiator") && task().get("initiator").asLong == 22L }
        SignedInApp.waitFor("the client user on the card", detail = { SignedInApp.texts(main) }) { shows("Кузнецова М.") && shows("АО Василёк") }
        // "Сбросить" clears the task's client.
        open("Клиент", "Выбор клиента")
        SignedInApp.click(main, "Сбросить")
        SignedInApp.waitFor("the client cleared", detail = { task() }) { task().get("clientid").isJsonNull }
        // The clear removes the client but keeps the client user as initiator, so "Кузнецова М."
        // still shows.
        SignedInApp.waitFor("no client on the card", detail = { SignedInApp.texts(main) }) { shows("Кузнецова М.") && !shows("АО Василёк") }
    }

    @Test
    fun theClientPickedAfterTheScreenTurnedIsAddressedToTheTask() {
        SignedInApp.waitFor("the client on the card") { shows("ООО Ромашка") }
        open("Клиент", "Выбор клиента", "АО Василёк")
        // The picker is open while the screen turns, and main must be replaced by the new activity
        // that turn returns.
        main = SignedInApp.turn(main) // the screen turns with the picker open
        SignedInApp.waitFor("the picker rebuilt", detail = { SignedInApp.texts(main) }) { shows("Выбор клиента") && shows("АО Василёк") }
        SignedInApp.click(main, "АО Василёк")

        // the picker's answer, which the card saves when it is addressed to its task
        val shared = ViewModelProvider(main)[TaskViewModel::class.java]
        SignedInApp.waitFor("the answer") { shared.clientsSelectResult.value != null }
        val answer = shared.clientsSelectResult.value as ClientsSelectResult
        // The answer names task 41 as its target and client 21 as its result.
        assertEquals(41L to 21L, answer.targetTask to answer.result!!.id)
    }

    @Test
    fun anAssetPickedAfterTheScreenTurnedIsAddressedToTheTask() {
        open("Активы", "Принтер HP", "Сканер Canon")
        main = SignedInApp.turn(main) // the screen turns with the picker open
        SignedInApp.waitFor("the picker rebuilt", detail = { SignedInApp.texts(main) }) { shows("Принтер HP") && shows("Сканер Canon") }
        // Asset 32 belongs to client 21, so it must not be listed for the task's client 20.
        check(!shows("Ноутбук Dell")) // another client's
        SignedInApp.click(main, "Принтер HP")
        SignedInApp.waitFor("the pick", detail = { SignedInApp.texts(main) }) { shows("Выбрать (1)") }
        SignedInApp.click(main, "Выбрать (1)")

        // the picker's answer, which the card saves when it names the task's client
        val shared = ViewModelProvider(main)[TaskViewModel::class.java]
        SignedInApp.waitFor("the answer") { shared.selectedItemsLiveData.value != null }
        val answer = shared.selectedItemsLiveData.value as AssetsSelectResult
        // Here targetTask holds 20, the task's client id, not the task's id, and the result holds
        // asset 30.
        assertEquals(20L to listOf(30L), answer.targetTask to answer.result.map { (it as DropDownList).id })
    }

    @Test
    fun assetsPickedAndScannedAreSaved() {
        open("Активы", "Принтер HP", "Сканер Canon")
        check(!shows("Ноутбук Dell")) // another client's
        SignedInApp.click(main, "Принтер HP")
        // The scanner reads the label of the second asset.
        SignedInApp.click(main, "Search by QR code")
        val scan = shadowOf(main).nextStartedActivityForResult
        // The scanner's result is a URL ending in assets/list/31, and asset 31 is the one expected
        // to be added to the pick.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", app.server.url() + "assets/list/31"))
        SignedInApp.waitFor("both picked", detail = { SignedInApp.texts(main) }) { shows("Выбрать (2)") }
        SignedInApp.click(main, "Выбрать (2)")

        SignedInApp.waitFor("the assets saved", detail = { task() }) { task().has("assets") }
        // The order is 30, then 31: the tapped asset first, then the scanned one.
        assertEquals(JsonArray().apply { add(30); add(31) }, task().get("assets"))
        // The card names both assets (the picker closed), not their ids.
        SignedInApp.waitFor("the assets' names on the card", detail = { SignedInApp.texts(main) }) {
            // !shows("30") checks that the card shows names and not ids, and the missing "Выбрать
            // (2)" shows the picker has closed.
            shows("Принтер HP") && shows("Сканер Canon") && !shows("30") && !shows("Выбрать (2)")
        }
        // The card's history reads the change: the assets' names.
        SignedInApp.waitFor("the change in the history", detail = { SignedInApp.texts(main) }) { shows("Активы: Принтер HP, Сканер Canon") }
        // Opened again, the picker names the task's assets.
        open("Активы", "Принтер HP", "Сканер Canon")
    }
}
