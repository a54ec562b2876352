/*
 * One test seeds three hints, one catalogue service and three tasks, then drives the hints search
 * from the task list's "Поиск" icon. It checks the empty-query catalogue, the hint found by a
 * typed word and the list after choosing a tag hint, and then after a company hint. type() walks
 * the window's views itself to reach the Compose roots and flatten their semantics trees. The
 * file-wide opt-in covers ViewRootForTest and measureAndLayoutForTest used there.
 */
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package hints

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.SignedInApp.Companion.click
import ru.valridex.intradesk.SignedInApp.Companion.texts
import ru.valridex.intradesk.SignedInApp.Companion.waitFor
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer

/**
 * The task list's "Поиск" icon opens the hints search (HintsSearchFragment). With nothing
 * typed it offers the service catalogue and no hint; a typed word lists the server's hints, and
 * the chosen hint filters the list (a company's hint by the task's client).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class HintsSearchTest {

    @Test
    fun aHintFoundByATypedWordFiltersTheList() {
        SignedInApp.start().use { app ->
            app.server.add("hints/api/hints", hint("h1", "7", "Принтеры"))
            app.server.add("hints/api/hints", hint("h2", "8", "Сеть"))
            // The company hint has field "usergroup", typegroup 10 and value 55, the default
            // clientid of every task.
            app.server.add("hints/api/hints", hint("h3", "55", "ООО Ромашка", field = "usergroup", typeGroup = 10))
            app.server.add("settings/api/services", JsonObject().apply { addProperty("id", 3); addProperty("name", "Печать"); addProperty("path", "3") })
            app.server.add(BackendServer.TASKS, task(601, "Не печатает", tag = 7))
            app.server.add(BackendServer.TASKS, task(602, "Нет сети", tag = 8))
            // Task 603 shares tag 7 with 601, but its clientid is overwritten from 55 to 56, so
            // only the company hint tells the two apart.
            app.server.add(BackendServer.TASKS, task(603, "Замялась бумага", tag = 7).apply { addProperty("clientid", 56) })
            val screen = app.launch(EmployeeActivity::class.java)
            waitFor("the tasks on the list") { texts(screen).containsAll(listOf("Не печатает", "Нет сети")) }

            click(screen, "Поиск")
            // startsWith is used because an entry's text may carry more than the name; "Печать"
            // comes from the seeded service.
            waitFor("the catalogue", detail = { texts(screen) }) { texts(screen).any { it.startsWith("Печать") } }
            // With nothing typed, no server hint may appear.
            assertTrue(texts(screen).none { it.startsWith("Принтеры") || it.startsWith("Сеть") })

            // "прин" should bring up "Принтеры" but not "Сеть".
            type(screen, "прин")
            waitFor("the server's hint", detail = { "${texts(screen)} ${app.server.requests()}" }) { texts(screen).any { it.startsWith("Принтеры") } }
            assertTrue(texts(screen).none { it.startsWith("Сеть") })
            // The exact text found on screen is clicked, whatever follows the name.
            click(screen, texts(screen).first { it.startsWith("Принтеры") })

            // The tag hint has value 7: tasks 601 and 603 carry tag 7 and stay, while 602 carries
            // tag 8 and goes.
            waitFor("only the tagged tasks", detail = { texts(screen) }) { texts(screen).containsAll(listOf("Не печатает", "Замялась бумага")) && "Нет сети" !in texts(screen) }

            // a company's hint: the tasks of that company (the task's client), not those it initiated
            click(screen, "Поиск")
            type(screen, "ромаш")
            waitFor("the company's hint", detail = { texts(screen) }) { texts(screen).any { it.startsWith("ООО Ромашка") } }
            click(screen, texts(screen).first { it.startsWith("ООО Ромашка") })
            // The company hint has value 55: 601 has clientid 55 and stays, while 603 has 56 and
            // must be gone.
            waitFor("only the company's task", detail = { "${texts(screen)} ${app.server.requests()}" }) {
                "Не печатает" in texts(screen) && "Замялась бумага" !in texts(screen)
            }
        }
    }

    /** Types [text] into the screen's text field. */
    private fun type(screen: Activity, text: String) {
        // A ViewRootForTest is a Compose root and yields its whole semantics tree. A visible
        // ViewGroup is searched child by child, and hidden groups and plain views yield nothing.
        fun nodes(v: View): List<SemanticsNode> = when (v) {
            is ViewRootForTest -> {
                // Lists the tree depth-first, each node before its children.
                fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
                // Measuring and laying out first makes the semantics match the current screen; the
                // unmerged tree keeps the text field's own SetText action on its node.
                all(v.apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
            }
            is ViewGroup -> if (v.visibility == View.VISIBLE) (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) } else emptyList()
            else -> emptyList()
        }
        nodes(screen.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        SignedInApp.idle()
    }

    /**
     * searchname repeats name, and additionaldata always has typeuser 0 and an empty groupids
     * array.
     */
    private fun hint(id: String, value: String, name: String, field: String = "tags", typeGroup: Int = 0) = JsonObject().apply {
        addProperty("id", id)
        addProperty("value", value)
        addProperty("name", name)
        addProperty("searchname", name)
        addProperty("field", field)
        add("additionaldata", JsonObject().apply { addProperty("typeuser", 0); addProperty("typegroup", typeGroup); add("groupids", JsonArray()) })
    }

    /**
     * Every task starts with a single tag and clientid 55.
     */
    private fun task(number: Long, name: String, tag: Long) = JsonObject().apply {
        addProperty("id", number)
        addProperty("tasknumber", number)
        addProperty("name", name)
        addProperty("updatedat", "2026-12-16T10:00:00Z")
        add("tags", JsonArray().apply { add(tag) })
        addProperty("clientid", 55)
    }
}
