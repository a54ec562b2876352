/*
 * Drives the signed-in app through the assets tab against records seeded on its server. Each test
 * seeds an asset-type dictionary and one asset, then openCard launches the employee screen,
 * switches the bottom navigation to assets, taps the asset and waits until the top fragment is the
 * asset card showing the expected texts. The dictionary pairs each field alias with a title, and
 * the card is expected to show the titles, not the aliases. A file field carries its file list as
 * a JSON string inside the field's value.
 */
package app.assets.detail

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertFalse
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
 * Tapping an asset in the list opens its card, whose fields carry the titles of the
 * asset-type dictionary; a tap on a file of the card downloads it and opens it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class AssetDetailTest {

    /**
     * JUnit creates a new test-class instance for each test, so every test gets its own signed-in
     * app and server, and seeded records never carry over.
     */
    private val app = SignedInApp.start()

    @After
    fun close() {
        SignedInApp.disposeScreens()
        app.close()
    }

    @Test
    fun assetCardShowsTitledFieldsAndOpensAFile() {
        // The dictionary's assetTypeId 1 is what the asset's assetTypeId points to; each field
        // entry gives the title shown for that alias.
        app.server.add("settings/api/AssetTypes/GetCachedTypesDictionary", JsonObject().apply {
            addProperty("assetTypeId", 1); addProperty("name", "Принтеры")
            add("fields", JsonArray().apply {
                add(field("serialNumber", "Серийный номер"))
                add(field("manualFilesList", "Инструкции"))
            })
        })
        app.server.add("settings/odata/Assets", JsonObject().apply {
            addProperty("id", 8); addProperty("name", "Принтер HP"); addProperty("assetTypeId", 1)
            add("fields", JsonArray().apply {
                add(JsonObject().apply { addProperty("alias", "serialNumber"); addProperty("value", "SN-123") })
                // The file list is a JSON array written as a string value; its id f1 is the id the
                // download request later names.
                add(JsonObject().apply { addProperty("alias", "manualFilesList"); addProperty("value", """[{"id":"f1","name":"manual.pdf"}]""") })
            })
        })
        app.server.add("files/api/assets/files", JsonObject().apply {
            addProperty("id", "f1"); addProperty("name", "manual.pdf")
            // The file body travels Base64-encoded in the content property, as the download
            // response carries it.
            addProperty("content", Base64.getEncoder().encodeToString("%PDF-1.4 руководство".toByteArray()))
        })
        val screen = openCard("Серийный номер", "SN-123", "Инструкции", "manual.pdf")
        // The raw alias must not show, because the card shows the dictionary title instead.
        assertFalse("serialNumber" in texts(screen))

        click(screen, "manual.pdf")
        // A started ACTION_VIEW intent shows the file was handed to a viewer, and the request log
        // then proves it was fetched by id f1.
        waitFor("the file opened") { shadowOf(screen).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertTrue(app.server.requests().contains("GET files/api/assets/files/f1"))
    }

    @Test
    fun aFieldWhoseTextHasDoubleBarsIsShownWhole() {
        app.server.add("settings/api/AssetTypes/GetCachedTypesDictionary", JsonObject().apply {
            addProperty("assetTypeId", 1); addProperty("name", "Принтеры")
            add("fields", JsonArray().apply { add(field("place", "Расположение")) })
        })
        app.server.add("settings/odata/Assets", JsonObject().apply {
            addProperty("id", 8); addProperty("name", "Принтер HP"); addProperty("assetTypeId", 1)
            // The value contains a double bar, and the card must show it as one unbroken text.
            add("fields", JsonArray().apply { add(JsonObject().apply { addProperty("alias", "place"); addProperty("value", "Этаж 2 || каб. 5") }) })
        })
        openCard("Расположение", "Этаж 2 || каб. 5")
    }

    /** Opens the assets tab and taps "Принтер HP"; its card shows [shown]. */
    private fun openCard(vararg shown: String): AppCompatActivity {
        val screen = app.launch(EmployeeActivity::class.java) as AppCompatActivity
        // Setting selectedItemId switches the tab the same way a tap on the assets item would.
        screen.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_assets
        waitFor("the asset listed") { "Принтер HP" in texts(screen) }

        click(screen, "Принтер HP")

        waitFor("the asset card", detail = { texts(screen) }) {
            // Both conditions must hold: the card is the topmost fragment and every text in shown
            // is on screen.
            screen.supportFragmentManager.fragments.lastOrNull() is AssetDetailFragment && texts(screen).containsAll(shown.toList())
        }
        return screen
    }

    /**
     * Builds one dictionary entry that pairs a field alias with its title.
     */
    private fun field(alias: String, name: String) = JsonObject().apply { addProperty("alias", alias); addProperty("name", name) }
}
