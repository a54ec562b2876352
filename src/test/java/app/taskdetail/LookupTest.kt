/*
 * Checks that tapping a comment's author on the card opens that person's card, and that the phone
 * there starts the dialer. signIn adds user petr, a user record with a default phone, a task, and
 * two history entries for task 41: a comment by petr, and an entry with no events by user 4040,
 * who is never added. The test waits for the dialog fragment by its tag and finds the phone's
 * semantics node in the dialog window. It climbs from that node to a clickable ancestor, invokes
 * it and checks the intent that was started. It then dismisses the card and taps the unknown
 * author, expecting a toast; find and all search a view tree's Compose semantics.
 */
package app.taskdetail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity

/**
 * On the card the employee taps the author of a comment; the person's quick card opens
 * (EmployeeActivity.onActionClicked, the employee dialog) and its phone number starts the dialer.
 * An author the server doesn't know is told so.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class LookupTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        // addUser returns the new user's id, which the user record and the history entry both
        // reuse, so the tap can resolve the author to this record.
        val petr = app.server.addUser("petr", SignedInApp.PASSWORD, "Пётр Сидоров", "petr@example.com", true)
        app.server.add("taskform/api/users", JsonObject().apply {
            addProperty("id", petr)
            addProperty("name", "Пётр Сидоров")
            addProperty("email", "petr@example.com")
            // This is the one number and it is marked default; the test later expects it both on
            // the card and in the dialer's URI.
            add("phoneNumbers", JsonArray().apply { add(JsonObject().apply { addProperty("phoneNumber", "+79001234567"); addProperty("default", true) }) })
        })
        app.addTask()
        // The history is filed under task 41, the task the card opens below as number 1041.
        app.server.add("taskhistory/api/v2.0/lifetime/41/full", JsonObject().apply {
            addProperty("uid", "h1")
            addProperty("userid", petr)
            addProperty("username", "Пётр Сидоров")
            addProperty("eventat", "2026-12-01T10:00:00Z")
            add("events", JsonObject().apply {
                add("data", JsonArray().apply { add(JsonObject().apply {
                    addProperty("blockname", "comment"); addProperty("type", 0); addProperty("stringvalue", "Заберу принтер в ремонт")
                }) })
            })
        })
        app.server.add("taskhistory/api/v2.0/lifetime/41/full", JsonObject().apply {
            // User 4040 is never added, so looking up this author finds nobody and should end in
            // "Пользователь не найден".
            addProperty("uid", "h0"); addProperty("userid", 4040); addProperty("username", "Гость Портала"); addProperty("eventat", "2026-11-20T10:00:00Z")
            add("events", JsonObject().apply { add("data", JsonArray()) })
        })
    }

    @After
    fun stop() = app.close()

    @Test
    fun theAuthorsCardCallsThePerson() {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Не печатает принтер", 1041)
        SignedInApp.waitFor("the comment's author") { "Пётр Сидоров" in SignedInApp.texts(main) }

        SignedInApp.click(main, "Пётр Сидоров")

        var card: DialogFragment? = null
        // If the wait fails, detail prints the last five requests and the activity's fragments.
        SignedInApp.waitFor("the person's card", detail = { app.server.requests().takeLast(5) + main.supportFragmentManager.fragments }) {
            // The cast gives null while no fragment has the tag. card is kept outside the lambda
            // so it can be used after the wait.
            card = main.supportFragmentManager.findFragmentByTag("EmployeeDetailDialogFragment") as DialogFragment?
            card?.dialog?.window?.decorView?.let { find(it, "+79001234567") } != null
        }
        var node = find(card!!.dialog!!.window!!.decorView, "+79001234567")!!
        // The node holding the number may have no click action of its own, so the loop climbs to
        // the nearest ancestor that has one; parent!! throws if it reaches the root first.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()

        // The shadow records the intent the click started; if none was started, the check below
        // fails on null.
        val dial = shadowOf(main).nextStartedActivity
        check(dial.action == Intent.ACTION_DIAL && dial.data.toString() == "tel:+79001234567") { dial }

        // The dialog is dismissed so the next tap reaches the card underneath.
        card!!.dismiss()
        SignedInApp.click(main, "Гость Портала")
        SignedInApp.waitFor("the unknown author told") { ShadowToast.getTextOfLatestToast() == "Пользователь не найден" }
    }

    /**
     * Compose roots are searched through the unmerged semantics tree, so a text node is found on
     * its own rather than merged into its clickable parent; that is why the test climbs parents
     * afterwards.
     */
    private fun find(view: View, text: String): SemanticsNode? = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Flattens the tree in pre-order: the node first, then each child's subtree.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
