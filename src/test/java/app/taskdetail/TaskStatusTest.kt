/*
 * Seeds task 1042 with status 2 ("В работе"), status 3 ("Решена") and an edit chain with one
 * transition to status 3, which appears as the "Выполнена" button. The first test opens the card
 * by direct navigation, finds that button in the Compose semantics tree and runs its click action.
 * The second test adds a chain whose transition asks for an executor and gives the task one. The
 * third test picks the status from the list opened by tapping the current status. Each test waits
 * until the server's single task has status "3".
 */
package app.taskdetail

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.navigation.NavData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.common.data.model.IntentTaskDetail
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer

/**
 * The card shows the status buttons that the edit rules chain allows; pressing one saves
 * the new status of the task on the server, and the card shows the new status's name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class TaskStatusTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        app.server.add(BackendServer.TASKS, JsonObject().apply {
            addProperty("id", 42)
            addProperty("tasknumber", 1042)
            addProperty("name", "Заменить картридж")
            addProperty("status", 2)
            addProperty("statusname", "В работе")
        })
        // Status 3 exists so the card can show its name, "Решена", after the save.
        app.server.add("settings/api/Statuses", JsonObject().apply { addProperty("id", 3); addProperty("name", "Решена"); addProperty("uiColorCode", "#43A047") })
        // The edit chain of the card allows one transition, shown on the panel.
        app.server.add("rules/chains", JsonObject().apply {
            addProperty("chainName", "EditTaskFormChain")
            add("r_tostatus", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("statusId", "3")
                    addProperty("buttonName", "Выполнена")
                    // locationButton 30 places the transition on the card's button panel, per the
                    // comment above.
                    addProperty("locationButton", 30)
                    addProperty("ruleId", "done")
                })
            })
        })
    }

    @After
    fun stop() {
        SignedInApp.disposeScreens()
        app.close()
    }

    @Test
    fun pressingAStatusButtonSavesTheNewStatus() {
        // The activity is built and navigated straight to the task's detail by id "42" and number
        // "1042", without going through the list.
        val main = Robolectric.buildActivity(EmployeeActivity::class.java).setup().get()
        main.navigate(NavData.TaskDetail(IntentTaskDetail("42", "1042", null, false)))
        var button: SemanticsNode? = null
        // find searches the view tree for a clickable node whose child carries the text
        // "Выполнена". The wait repeats until it turns up.
        SignedInApp.waitFor("the status button") { button = find(main.window.decorView, "Выполнена"); button != null }

        // Running the node's OnClick action directly acts as the press, with no touch event.
        button!!.config[SemanticsActions.OnClick].action!!.invoke()

        SignedInApp.waitFor("the status saved") {
            app.server.collection(BackendServer.TASKS).single().get("status").asString == "3"
        }
        // A single record in changes/tasks, carrying id "42", shows that the press sent exactly
        // one change, for this task.
        assertEquals("42", app.server.collection("changes/tasks").single().get("id").asString)
        SignedInApp.waitFor("the new status on the card", detail = { SignedInApp.texts(main) }) { "Статус: Решена" in SignedInApp.texts(main) }
    }

    @Test
    fun aStatusWhoseRuleAsksForAnExecutorIsSavedWhenTheTaskHasOne() {
        app.server.collection(BackendServer.TASKS).single().addProperty("executor", 5)
        // This second chain's rule carries validationData whose condition names the executor field
        // with the message "Назначьте исполнителя". Because executor 5 was set above, the test
        // expects the save to go through.
        app.server.add("rules/chains", JsonObject().apply {
            addProperty("chainName", "EditTaskFormChain")
            add("r_tostatus", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("statusId", "3"); addProperty("buttonName", "Выполнена"); addProperty("locationButton", 30); addProperty("ruleId", "done")
                    addProperty("validationData", """{"group":{"list":[{"group":{"list":[{"bname":"executor","bcond":16,"text":"Назначьте исполнителя"}]}}]}}""")
                })
            })
        })
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Заменить картридж", 1042)
        SignedInApp.waitFor("the status button", detail = { SignedInApp.texts(main) }) { "Выполнена" in SignedInApp.texts(main) }
        SignedInApp.click(main, "Выполнена")

        // If the status is never saved, the latest toast is given as the wait's detail, which
        // shows any validation message the card raised.
        SignedInApp.waitFor("the status saved", detail = { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }) {
            app.server.collection(BackendServer.TASKS).single().get("status").asString == "3"
        }
    }

    @Test
    fun aStatusPickedInTheStatusListIsSaved() {
        // The current status and one the task has no transition to.
        app.server.add("settings/api/Statuses", JsonObject().apply { addProperty("id", 2); addProperty("name", "В работе"); addProperty("uiColorCode", "#1E88E5") })
        // Status 5 has no transition in the chain, and the list must leave it out.
        app.server.add("settings/api/Statuses", JsonObject().apply { addProperty("id", 5); addProperty("name", "Закрыта"); addProperty("uiColorCode", "#757575") })
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Заменить картридж", 1042)

        // Tapping the current status's name is what opens the list of statuses.
        SignedInApp.click(main, "В работе")
        SignedInApp.waitFor("the status list", detail = { SignedInApp.texts(main) }) { "Решена" in SignedInApp.texts(main) }
        // The list must offer only statuses the chain allows a transition to, so "Закрыта" must be
        // absent.
        check("Закрыта" !in SignedInApp.texts(main)) { SignedInApp.texts(main) }
        SignedInApp.click(main, "Решена")

        SignedInApp.waitFor("the status saved") { app.server.collection(BackendServer.TASKS).single().get("status").asString == "3" }
        SignedInApp.waitFor("the new status on the card", detail = { SignedInApp.texts(main) }) { "Статус: Решена" in SignedInApp.texts(main) }
    }

    /**
     * A Compose root is matched before the general ViewGroup case, so its semantics tree is
     * searched instead of its child views.
     */
    private fun find(view: View, text: String): SemanticsNode? = when (view) {
        is ViewRootForTest -> findNode(view.semanticsOwner.unmergedRootSemanticsNode, text)
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * The search goes depth-first over the unmerged tree, where a button's text sits on a child
     * node rather than on the clickable node itself.
     */
    private fun findNode(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf {
            // A node matches if it has a click action and one of its direct children has a text
            // entry exactly equal to the one sought. Otherwise the search goes on into its
            // children.
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.children.any { child -> child.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
        } ?: node.children.firstNotNullOfOrNull { findNode(it, text) }
}
