/*
 * Opens quick cards from the task card's pickers: @Before seeds a task with clientid 20, client
 * group 20 with an address and a phone, and asset 30 whose client is a JSON string, then opens the
 * card. Each test opens a picker, waits in picker() until its fragment is resumed, finds a row by
 * its text among Compose semantics nodes, taps the row's detail button through clickDetail, and
 * waits in dialog() for the quick card, found by fragment tag, to show an expected text. All
 * helpers work on the shared main activity.
 */
package app.taskdetail

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity

/**
 * Quick cards from the card's pickers: the detail button of a client company (the initiator picker) opens
 * the company's quick card with its address, whose phone number starts the dialer; that of an asset
 * (the assets picker) opens the asset's quick card, its client under that title
 * (EmployeeActivity.onActionClicked / onItemSelected).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class CardLookupTest {

    private lateinit var app: SignedInApp
    /**
     * Already showing the task's card when each test starts.
     */
    private lateinit var main: EmployeeActivity

    @Before
    fun openTheCard() {
        app = SignedInApp.start()
        // Ties the task to client group 20, which the initiator picker then lists.
        app.addTask {
            addProperty("clientid", 20)
        }
        app.server.add("taskform/api/usergroups", JsonObject().apply {
            addProperty("id", 20); addProperty("name", "ООО Ромашка"); addProperty("isclient", true)
            addProperty("address", "Москва, ул. Лесная, 5")
            // The first test expects the dialer to get exactly this number.
            add("phoneNumbers", JsonArray().apply { add(JsonObject().apply { addProperty("phoneNumber", "+74951234567") }) })
        })
        app.server.add("taskform/api/assets", JsonObject().apply {
            // Links the asset to client 20.
            addProperty("id", 30); addProperty("name", "Принтер HP"); addProperty("clientId", 20); addProperty("addressId", 0)
            addProperty("description", "Лазерный, 3 этаж")
            // The client comes as a JSON text inside a string, not as a nested object.
            addProperty("client", """{"id":20,"name":"ООО Ромашка"}""")
        })
        main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Не печатает принтер", 1041)
    }

    @After
    fun stop() {
        SignedInApp.disposeScreens()
        app.close()
    }

    @Test
    fun theInitiatorsCompanyCardCallsTheCompany() {
        SignedInApp.click(main, "Инициатор")
        // Named with its full package because it sits outside this test's package.
        val picker = picker<app.taskform.GroupInitiatorFragment>()
        SignedInApp.type(main, "Ромашка")
        // Looks only inside the picker's view, so the same text elsewhere on the card does not
        // satisfy the wait.
        SignedInApp.waitFor("the company listed", detail = { SignedInApp.texts(main) }) { SignedInApp.nodes(picker.requireView()).any { has(it, "ООО Ромашка") } }
        clickDetail(picker, "ООО Ромашка")

        val card = dialog("CompanyDetailDialogFragment", "+74951234567")
        // The quick card is a dialog with its own window, so its nodes are read from that window's
        // decorView, not from main's.
        check(listOf("Описание", "Адрес", "Москва, ул. Лесная, 5").all { text -> SignedInApp.nodes(card.dialog!!.window!!.decorView).any { has(it, text) } })
        var node = SignedInApp.nodes(card.dialog!!.window!!.decorView).first { has(it, "+74951234567") }
        // Climbs to the nearest clickable ancestor of the phone text; parent!! throws if none is
        // clickable.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()

        val dial = shadowOf(main).nextStartedActivity
        // ACTION_DIAL with a tel: URI opens the dialer with the number and places no call.
        check(dial.action == Intent.ACTION_DIAL && dial.data.toString() == "tel:+74951234567") { dial }
        // Shows that the quick card loaded the group by its id.
        check("GET taskform/api/usergroups/20" in app.server.requests())
    }

    @Test
    fun aCompanyWithUsersOpensItsCard() {
        // A second company with a users list and no phoneNumbers; this test only checks that its
        // card opens and shows the address.
        app.server.add("taskform/api/usergroups", JsonObject().apply {
            addProperty("id", 21); addProperty("name", "АО Василёк"); addProperty("isclient", true); addProperty("address", "Тверь, ул. Садовая, 1")
            add("users", JsonArray().apply { add(JsonObject().apply { addProperty("id", 5); addProperty("name", "Анна Смирнова"); addProperty("phoneNumber", "+7 (495) 765-43-21") }) })
        })
        SignedInApp.click(main, "Инициатор")
        val picker = picker<app.taskform.GroupInitiatorFragment>()
        SignedInApp.type(main, "Василёк")
        SignedInApp.waitFor("the company listed", detail = { SignedInApp.texts(main) }) { SignedInApp.nodes(picker.requireView()).any { has(it, "АО Василёк") } }
        clickDetail(picker, "АО Василёк")
        dialog("CompanyDetailDialogFragment", "Тверь, ул. Садовая, 1")
    }

    @Test
    fun theAssetsCardShowsTheAsset() {
        SignedInApp.click(main, "Активы")
        // No search is typed here, so the asset must be listed without one.
        val picker = picker<app.ui3.AssetsFragment>()
        SignedInApp.waitFor("the asset listed", detail = { SignedInApp.texts(main) }) { SignedInApp.nodes(picker.requireView()).any { has(it, "Принтер HP") } }
        clickDetail(picker, "Принтер HP")

        val card = dialog("AssetDetailDialogFragment", "Лазерный, 3 этаж")
        // The client's name must be read out of the string seeded under "client".
        check(listOf("Клиент:", "ООО Ромашка").all { text -> SignedInApp.nodes(card.dialog!!.window!!.decorView).any { has(it, text) } })
    }

    /**
     * Waits for a resumed fragment of type F, then single() fails if more than one fragment of
     * that type is attached.
     */
    private inline fun <reified F : Fragment> picker(): F {
        SignedInApp.waitFor("the picker ${F::class.simpleName}") { main.supportFragmentManager.fragments.any { it is F && it.isResumed } }
        return main.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /** Taps the detail button of the [picker]'s row that shows [text] (the row's first clickable child). */
    private fun clickDetail(picker: Fragment, text: String) {
        // Starts at the first node showing the text and climbs to the clickable row that holds it.
        var row = SignedInApp.nodes(picker.requireView()).first { has(it, text) }
        while (row.config.getOrNull(SemanticsActions.OnClick) == null) row = row.parent!!
        // At each level the direct children are checked before the search goes deeper, so the
        // clickable node nearest the row wins, not the row itself.
        fun button(n: SemanticsNode): SemanticsNode? =
            n.children.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: n.children.firstNotNullOfOrNull(::button)
        button(row)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the tap's effects, such as showing the dialog, run before the caller goes on.
        SignedInApp.idle()
    }

    /** Waits for the quick card [tag] to show [text]. */
    private fun dialog(tag: String, text: String): DialogFragment {
        // Set again on every poll; the value from the poll that met the condition is returned.
        var card: DialogFragment? = null
        SignedInApp.waitFor("the quick card $tag", detail = { app.server.requests().takeLast(5) + main.supportFragmentManager.fragments }) {
            // A fragment under this tag that is not a DialogFragment would throw
            // ClassCastException.
            card = main.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
            card?.dialog?.window?.decorView?.let { v -> SignedInApp.nodes(v).any { has(it, text) } } == true
        }
        // The condition is true only with a non-null card, so !! holds once the wait has passed.
        return card!!
    }

    /**
     * Compares whole texts exactly; a node with no Text gives an empty list and so false.
     */
    private fun has(n: SemanticsNode, text: String) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
}
