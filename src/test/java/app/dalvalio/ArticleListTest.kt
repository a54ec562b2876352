/*
 * Checks the knowledge-base tab end to end. Articles and a tag seeded on the server reach the list
 * once the tab is selected, and turning on the description in the list settings both shows the
 * descriptions and persists the choice in shared preferences. The companion's helpers seed the
 * server and are also used by ArticleSearchTest.
 */
package app.dalvalio

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import db.AppPreferences
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.R
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.SignedInApp.Companion.click
import ru.valridex.intradesk.SignedInApp.Companion.texts
import ru.valridex.intradesk.SignedInApp.Companion.waitFor
import ru.valridex.intradesk.ui.main.EmployeeActivity

/**
 * The "База знаний" tab lists the server's articles (knowledgebase/odata/kb) with author,
 * date and tags; its display settings (the top bar's list button) add the descriptions.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ArticleListTest {

    private val app = SignedInApp.start()

    @After
    fun close() = app.close()

    @Test
    fun theTabListsTheServersArticlesAsItsDisplaySettingsSay() {
        addArticles(app)
        val screen = app.launch(EmployeeActivity::class.java)

        screen.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_knowledges

        // The tag's name appears only if the article's tag id 7 is resolved through the tags
        // collection.
        waitFor("the articles", detail = { texts(screen) }) {
            texts(screen).containsAll(listOf("Замена картриджа", "Настройка VPN", "Анна Смирнова", "Принтеры"))
        }
        // Descriptions are hidden at first, so the short text must not be on screen yet.
        assertFalse("Как заменить картридж" in texts(screen))

        click(screen, "Настройки списка")
        click(screen, "Описание")

        waitFor("the descriptions shown") { texts(screen).containsAll(listOf("Как заменить картридж", "Подключение из дома")) }
        // Reads the setting straight from the app's preferences file, proving the choice is stored
        // and not just shown.
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("intraservice-prefs", Context.MODE_PRIVATE)
        assertTrue(AppPreferences(prefs).articleListConfig.showDesc)
    }

    companion object {
        /** Two articles, the first with the tag "Принтеры" (7). */
        fun addArticles(app: SignedInApp) {
            app.server.add("knowledgebase/odata/tags", JsonObject().apply { addProperty("id", 7); addProperty("name", "Принтеры") })
            // Article 1 carries tag 7; article 2 has none.
            article(app, 1, "Замена картриджа", "Как заменить картридж", 7)
            article(app, 2, "Настройка VPN", "Подключение из дома", null)
        }

        /** An article of the stand-in's knowledge base, written by Анна Смирнова. */
        fun article(app: SignedInApp, id: Long, name: String, description: String, tag: Long?) = app.server.add("knowledgebase/odata/kb", JsonObject().apply {
            addProperty("id", id)
            addProperty("name", name)
            addProperty("descriptionshort", description)
            // description holds the same text wrapped as HTML.
            addProperty("description", "<p>$description</p>")
            addProperty("createdby", "Анна Смирнова")
            addProperty("updatedby", "Анна Смирнова")
            addProperty("createdat", "2026-12-10T10:00:00Z")
            // The id becomes the last digit of the update day, so articles 1, 2 and 3 each get a
            // different update time.
            addProperty("updatedat", "2026-12-1${id}T10:00:00Z")
            // A null tag leaves the array empty instead of adding a null entry.
            add("tags", JsonArray().apply { tag?.let { add(it) } })
        })
    }
}
