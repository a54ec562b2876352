package app.tasklist

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonObject
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.SignedInApp.Companion.click
import ru.valridex.intradesk.SignedInApp.Companion.texts
import ru.valridex.intradesk.SignedInApp.Companion.waitFor
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer

/**
 * The signed-in employee's start opens the task list, which shows the server's tasks page by
 * page with their dates as the app shows dates; the views the list offers beside it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class TaskListTest {

    private val app = SignedInApp.start()

    @After
    fun close() {
        SignedInApp.idle()
        runCatching { app.close() }
    }

    private fun task(number: Long, name: String, status: Long = 1, extra: JsonObject.() -> Unit = {}) = app.server.add(BackendServer.TASKS, JsonObject().apply {
        addProperty("id", number)
        addProperty("tasknumber", number)
        addProperty("name", name)
        addProperty("status", status)
        addProperty("statusname", "Открыта")
        addProperty("priorityname", "Средний")
        addProperty("createdat", "2026-12-16T10:00:00Z")
        addProperty("updatedat", "2026-12-16T10:00:00Z")
        extra()
    })

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theListShowsTheServersTasksAndLoadsTheNextPageAtItsEnd() {
        // a phone's screen shows 4 of the 22 tasks; pages of 10 end at "Заявка 10", "Заявка 20" and "Заявка 22"
        (1L..22L).forEach { task(100 + it, "Заявка $it") { addProperty("updatedat", "2026-12-16T10:${60 - it}:00Z") } }
        val screen = app.launch(EmployeeActivity::class.java)
        waitFor("the first tasks on the list", detail = { texts(screen) }) { "Заявка 1" in texts(screen) }
        assertTrue(texts(screen).contains(shown("2026-12-16T10:59:00Z")))

        // the top card opened twice: the second Back's reload brings the very rows held, and the list still pages on
        ShadowLog.clear()
        repeat(2) {
            SignedInApp.openTask(screen, "Заявка 1", 101)
            screen.onBackPressed()
        }
        val seen = scrollToTheEnd(screen, "Заявка 22")
        assertEquals(emptyList<String>(), (1..22).map { "Заявка $it" } - seen)
        assertEquals(listOf(10, 20), skipsAsked().filter { it in 1..21 })
    }

    @Test
    fun backFromACardOnTheLastPageLeavesEveryPageReachable() {
        // 23 tasks, the newest first: pages of 10 end at "Заявка 10", "Заявка 20" and "Заявка 23"
        (1L..23L).forEach { task(500 + it, "Заявка $it") { addProperty("updatedat", "2026-12-16T10:${60 - it}:00Z") } }
        val screen = app.launch(EmployeeActivity::class.java)
        scrollToTheEnd(screen)

        SignedInApp.openTask(screen, "Заявка 23", 523)
        ShadowLog.clear()
        screen.onBackPressed()
        waitFor("the list again", detail = { texts(screen) }) { "Заявка 1" in texts(screen) }
        scrollToTheEnd(screen)

        // the reload from the first page cut the list: the pages after it are asked again, each once
        assertEquals(listOf(10, 20), skipsAsked().filter { it in 1..22 })

        // five newer tasks filed while the card is open: the rows shown at Back ask for no page before the reload's come
        SignedInApp.openTask(screen, "Заявка 23", 523)
        (1L..5L).forEach { task(600 + it, "Новая заявка $it") { addProperty("updatedat", "2026-12-16T11:0$it:00Z") } }
        ShadowLog.clear()
        screen.onBackPressed()
        waitFor("the list again", detail = { texts(screen) }) { "Новая заявка 5" in texts(screen) }
        val seen = scrollToTheEnd(screen)
        assertEquals(listOf(10, 20), skipsAsked().filter { it in 1..27 })
        assertEquals(emptyList<String>(), (1..5).map { "Новая заявка $it" } + (1..23).map { "Заявка $it" } - seen)

        // the chip of a word 12 tasks hold, on a screen that shows a whole page: the chip's own reload, the last first page, leaves each hit reachable
        ShadowLog.clear()
        click(screen, "Поиск")
        waitFor("the search screen") { (screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.lastOrNull() is hints.HintsSearchFragment }
        SignedInApp.type(screen, "заявка 1")
        waitFor("the word offered", detail = { texts(screen) }) { "заявка 1 (Поиск)" in texts(screen) }
        click(screen, "заявка 1 (Поиск)")
        scrollToTheEnd(screen, "Заявка 19")
        repeat(60) { waitFor("a frame") { true }; Thread.sleep(20) } // the loads still on their way land
        scrollToTheEnd(screen, "Заявка 19")
        assertEquals(listOf(10, 12), skipsAsked().let { it.drop(it.lastIndexOf(0) + 1) })
    }

    /** The $skip of each page of tasks asked since the log was last cleared. */
    private fun skipsAsked() = ShadowLog.getLogs().mapNotNull { Regex("taskLoader start skip:(\\d+)").find(it.msg)?.groupValues?.get(1)?.toInt() }

    /** Scrolls the task list down, as a finger does, until its [last] task shows; the texts shown on the way. */
    private fun scrollToTheEnd(screen: Activity, last: String = "Заявка 23"): Set<String> {
        val seen = mutableSetOf<String>()
        waitFor("\"$last\" reached by scrolling", detail = { texts(screen) }) {
            fun shows(n: SemanticsNode): Boolean =
                n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith("Заявка ") } == true || n.children.any(::shows)
            SignedInApp.nodes(screen.window.decorView).firstOrNull { n ->
                n.config.getOrNull(SemanticsActions.ScrollBy) != null && shows(n)
            }?.let { it.config[SemanticsActions.ScrollBy].action!!(0f, 100f) }
            seen += texts(screen)
            last in seen
        }
        return seen
    }

    @Test
    fun theCachedListShowsWhenTheServerCantBeReached() {
        task(701, "Заявка из кэша")
        val online = app.launch(EmployeeActivity::class.java)
        waitFor("the task on the list") { "Заявка из кэша" in texts(online) }

        app.server.close()
        val offline = app.launch(EmployeeActivity::class.java)

        waitFor("the cached task", detail = { texts(offline) }) { "Заявка из кэша" in texts(offline) }
    }

    @Test
    fun aMassIncidentShowsAboveTheListUntilHidden() {
        task(201, "Не работает почта") { addProperty("massincident", 30) }
        task(202, "Сломался ноутбук")
        val screen = app.launch(EmployeeActivity::class.java)

        // its banner and its own card
        waitFor("the incident's banner", detail = { texts(screen) }) { texts(screen).count { it == "Не работает почта" } == 2 }
        click(screen, "Скрыть")

        waitFor("the banner gone", detail = { texts(screen) }) { texts(screen).count { it == "Не работает почта" } == 1 }
        assertTrue("Сломался ноутбук" in texts(screen))
    }

    @Test
    fun aFieldChosenInTheDrawerShowsOnEachCard() {
        task(301, "Не печатает принтер") { add("tags", com.google.gson.JsonArray().apply { add(28) }) }
        app.server.add("taskform/api/tags", JsonObject().apply { addProperty("id", "28"); addProperty("name", "Аудит") })
        val screen = app.launch(EmployeeActivity::class.java)
        waitFor("the task on the list") { "Не печатает принтер" in texts(screen) }
        assertTrue("301" !in texts(screen))

        click(screen, "Поля списка")
        click(screen, "Номер заявки")
        click(screen, "Дата создания")
        scrollDown("Номер заявки")
        click(screen, "Теги")
        click(screen, "OK")

        waitFor("the number on the card", detail = { texts(screen) }) { "301" in texts(screen) }
        // The task's tag by the name the list's dictionaries give it, not by its id.
        assertTrue(texts(screen).toString(), "Аудит" in texts(screen) && "28" !in texts(screen))
        // A date field as the list writes dates (the card's date line shows the same time).
        assertEquals(2, texts(screen).count { it == shown("2026-12-16T10:00:00Z") })
    }

    /** Scrolls down, as a finger does, the list on the screen that holds [text]. */
    private fun scrollDown(text: String) {
        fun holds(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.children.any(::holds)
        android.view.WindowManagerGlobal.getInstance().windowViews.flatMap { SignedInApp.nodes(it) }
            .first { it.config.getOrNull(SemanticsActions.ScrollBy) != null && holds(it) }.config[SemanticsActions.ScrollBy].action!!(0f, 5000f)
        SignedInApp.idle()
    }

    @Test
    fun aDefaultKanbanFilterShowsTheTasksInTheirStatusColumns() {
        app.server.add("settings/api/Statuses", status(1, "Открыта", "1"))
        app.server.add("settings/api/Statuses", status(2, "В работе", "2"))
        app.server.add("tasklist/api/filters", JsonObject().apply {
            addProperty("id", 5)
            addProperty("name", "Доска")
            addProperty("state", "{\"visualType\":2}")
            addProperty("oDataString", "")
            addProperty("isDefault", true)
        })
        task(401, "Заменить картридж", status = 1)
        task(402, "Настроить почту", status = 2)
        task(403, "Обновить драйвер", status = 2)

        val screen = app.launch(EmployeeActivity::class.java)

        waitFor("the board", detail = { texts(screen) }) {
            texts(screen).containsAll(listOf("Доска", "Открыта (1)", "В работе (2)", "Заменить картридж", "Обновить драйвер"))
        }
        assertEquals(1, texts(screen).count { it == "Настроить почту" })
    }

    /** A server time as the app shows dates: dd.MM.yyyy HH:mm in the device's zone. */
    private fun shown(iso: String) = Instant.parse(iso).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))

    private fun status(id: Long, name: String, sortOrder: String) = JsonObject().apply {
        addProperty("id", id)
        addProperty("name", name)
        addProperty("uiColorCode", "#1E88E5")
        addProperty("sortOrder", sortOrder)
    }
}
