/*
 * Each test seeds two assets on the backend server of its own SignedInApp and opens the employee
 * screen's assets tab through openAssets. Every action then goes through Compose semantics nodes:
 * buttons() picks the textless icon buttons in screen order, and scan() answers the scanner's
 * activity-for-result request with a chosen label. The tests then wait for the fragment on top of
 * the back stack and the texts on screen. close() runs after each test and disposes the screens
 * before it closes the app.
 */
package assets

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.assets.detail.AssetDetailFragment
import app.hints.QrCodeScanner
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import hints.HintsSearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.R
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.SignedInApp.Companion.click
import ru.valridex.intradesk.SignedInApp.Companion.texts
import ru.valridex.intradesk.SignedInApp.Companion.waitFor
import ru.valridex.intradesk.ui.main.EmployeeActivity

/**
 * The "Активы" tab lists the tenant's assets, finds them by a keyword typed in the search
 * screen, and opens the asset whose label the QR scanner reads; a label of another server's asset
 * is refused.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class AssetsListTest {

    /**
     * JUnit builds a new instance for every test method, so each test gets its own SignedInApp.
     */
    private val app = SignedInApp.start()

    @After
    fun close() {
        // Screens are disposed first, then the app is closed.
        SignedInApp.disposeScreens()
        app.close()
    }

    @Test
    fun assetsTabListsAssetsAndFindsOneByKeyword() {
        val screen = openAssets()

        // After sorting top-then-left, the first textless button is taken to be the search icon,
        // so this depends on the icon's place on screen.
        buttons(screen).first().config[SemanticsActions.OnClick].action!!.invoke() // the search icon
        waitFor("the search screen") { screen.supportFragmentManager.fragments.lastOrNull() is HintsSearchFragment }
        // The first node that offers a SetText action is the search field, and the keyword is
        // typed into it through that action.
        SignedInApp.nodes(screen.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("принтер"))
        // The search screen offers the typed word as an entry ending in " (Поиск)", and tapping
        // that entry applies the keyword.
        waitFor("the keyword offered") { "принтер (Поиск)" in texts(screen) }
        click(screen, "принтер (Поиск)")

        // Both halves are needed: the other asset's absence proves the list was filtered, and the
        // match's presence proves it was not just emptied.
        waitFor("the list filtered", detail = { texts(screen) }) { "Сканер Canon" !in texts(screen) && "Принтер HP" in texts(screen) }
    }

    @Test
    fun aScannedLabelOpensItsAsset() {
        val screen = openAssets()

        // The label is built from the server's own base URL and ends in the id 8 of the first
        // seeded asset.
        scan(screen, "${app.server.url()}public/assets/8")

        waitFor("the asset card") {
            screen.supportFragmentManager.fragments.lastOrNull() is AssetDetailFragment && "Принтер HP" in texts(screen)
        }

        // Back pops the card, and the list below it must still be there.
        screen.onBackPressedDispatcher.onBackPressed() // Back returns to the list, which stays
        waitFor("the list again") { screen.supportFragmentManager.fragments.lastOrNull() is AssetsListFragment && "Сканер Canon" in texts(screen) }
        SignedInApp.idle()
        // After a further idle, this checks that nothing was pushed over the list once the wait
        // had passed.
        assertTrue(screen.supportFragmentManager.fragments.last() is AssetsListFragment)
    }

    @Test
    fun aLabelOfAnotherServerIsRefused() {
        val screen = openAssets()

        // The host differs from app.server.url(), so the label is refused and no card opens.
        scan(screen, "https://other.example/assets/list/8")

        waitFor("the refusal") { "Актив относится к другому серверу" in texts(screen) }
        assertTrue(screen.supportFragmentManager.fragments.last() is AssetsListFragment)
    }

    @Test
    fun aLinkThatIsNoUriIsRefused() {
        val screen = openAssets()

        // The path has Cyrillic letters and a space, and the expected text differs from the
        // other-server refusal, so the two refusals are told apart.
        scan(screen, "https://other.example/каталог/Принтер HP")

        waitFor("the refusal") { "QR-код не относится к активу" in texts(screen) }
        assertTrue(screen.supportFragmentManager.fragments.last() is AssetsListFragment)
    }

    /** Lists two assets on the assets tab. */
    private fun openAssets(): AppCompatActivity {
        // Each add appends one record to the ASSETS collection: id 8 and id 9 here.
        app.server.add(ASSETS, JsonObject().apply { addProperty("id", 8); addProperty("name", "Принтер HP") })
        app.server.add(ASSETS, JsonObject().apply { addProperty("id", 9); addProperty("name", "Сканер Canon") })
        val screen = app.launch(EmployeeActivity::class.java) as AppCompatActivity
        // Setting selectedItemId switches the tab as a tap on the bottom bar would.
        screen.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_assets
        waitFor("the assets listed") { texts(screen).containsAll(listOf("Принтер HP", "Сканер Canon")) }
        // The assets must have been fetched with a GET on the ASSETS path.
        assertTrue(app.server.requests().contains("GET $ASSETS"))
        return screen
    }

    /** Taps the scan button and answers the scanner (QrCodeScanner's stand-in contract) with [label]. */
    private fun scan(screen: AppCompatActivity, label: String) {
        // The last textless button, the bottom-most and then right-most, is taken to be the scan
        // button.
        buttons(screen).last().config[SemanticsActions.OnClick].action!!.invoke()
        // Robolectric records activities started for a result, and the next one must be a scan
        // request.
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(QrCodeScanner.ACTION_SCAN, request.intent.action)
        // The result comes back as RESULT_OK with the label under EXTRA_RESULT.
        shadowOf(screen).receiveResult(request.intent, AppCompatActivity.RESULT_OK, Intent().putExtra(QrCodeScanner.EXTRA_RESULT, label))
    }

    /** The screen's buttons that show no text (the search icon first, the scan button last). */
    private fun buttons(screen: AppCompatActivity): List<SemanticsNode> =
        SignedInApp.nodes(screen.window.decorView).filter {
            // A node counts only if it has the Button role, an OnClick action and no Text. Sorting
            // by top and then left keeps the order stable: two buttons on the same row at left 0
            // and left 100 come out in that order.
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.config.getOrNull(SemanticsProperties.Text) == null
        }.sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))

    private companion object {
        // This path is used both to seed asset records and to match the GET in the server's
        // request log.
        const val ASSETS = "settings/odata/Assets"
    }
}
