/*
 * A single test seeds one client and one client user and walks from the clients tab to the client,
 * its users and the user's card. The user record carries a main phone plus an extra one, a main
 * e-mail plus an extra one, a tag, a default group and a language. It checks the texts on the
 * card, then uses tapIconOf to tap the icon beside a phone and beside an e-mail and reads the
 * intents Robolectric recorded as started.
 */
package clients.users.detail

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.clientdetail.ClientDetailFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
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
 * A client user's card, opened from its company's users: phones, e-mails, roles, tags and
 * language; a tap on a phone starts the dialler (tel:), a tap on an e-mail the mail app (mailto:).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ClientUserDetailTest {

    /**
     * Every test method gets its own instance and so its own SignedInApp.
     */
    private val app = SignedInApp.start()

    @After
    fun close() = app.close()

    @Test
    fun userCardShowsContactsAndStartsCallAndMail() {
        app.server.add("settings/odata/v2/Clients", JsonObject().apply { addProperty("id", 7); addProperty("name", "ООО Ромашка") })
        // The user's one default group has userGroupId 7, the same id as the seeded client.
        app.server.add("settings/odata/ClientUsers", JsonObject().apply {
            addProperty("id", 21); addProperty("name", "Анна Смирнова"); addProperty("language", "ru")
            addProperty("email", "anna@romashka.ru"); add("additionalEmails", JsonArray().apply { add("anna.s@mail.ru") })
            // The main phoneNumber is expected with " (основной)" after it, and the number from
            // phoneNumbers without it.
            addProperty("phoneNumber", "+79001112233")
            add("phoneNumbers", JsonArray().apply { add(JsonObject().apply { addProperty("phoneNumber", "+74950000000") }) })
            add("userTags", JsonArray().apply { add(JsonObject().apply { add("tag", JsonObject().apply { addProperty("id", 3); addProperty("name", "VIP") }) }) })
            add("groups", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("userGroupId", 7); addProperty("isDefault", true)
                    add("userGroup", JsonObject().apply { addProperty("id", 7); addProperty("name", "ООО Ромашка") })
                })
            })
        })
        val screen = app.launch(EmployeeActivity::class.java) as AppCompatActivity
        screen.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_clients
        waitFor("the client listed") { "ООО Ромашка" in texts(screen) }
        click(screen, "ООО Ромашка")
        waitFor("the client card") { screen.supportFragmentManager.fragments.lastOrNull() is ClientDetailFragment }
        click(screen, "Пользователи клиента")
        waitFor("the client's users") { "Анна Смирнова" in texts(screen) }

        click(screen, "Анна Смирнова")

        waitFor("the user's card", detail = { texts(screen) }) {
            screen.supportFragmentManager.fragments.lastOrNull() is ClientUserDetailFragment &&
                texts(screen).containsAll(listOf("+79001112233 (основной)", "+74950000000", "anna@romashka.ru", "anna.s@mail.ru", "VIP"))
        }
        tapIconOf(screen, "+74950000000")
        // The dial intent is started directly, and the number is the scheme-specific part of its
        // tel: data.
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel" to "+74950000000", dial.data!!.scheme to dial.data!!.schemeSpecificPart)

        tapIconOf(screen, "anna@romashka.ru")
        // The mail intent arrives wrapped in another intent under EXTRA_INTENT, as
        // Intent.createChooser builds it, so it is unwrapped before checking.
        val mail = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto" to "anna@romashka.ru", mail.data!!.scheme to mail.data!!.schemeSpecificPart)
    }

    /** Taps the icon button beside the row that shows [text] (a phone's or an e-mail's). */
    private fun tapIconOf(screen: AppCompatActivity, text: String) {
        // The row is the first node whose Text list holds exactly this string.
        val row = SignedInApp.nodes(screen.window.decorView).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        val siblings = row.parent!!.children
        // The icon is the sibling just before the row. For children [icon, row] the row is at
        // index 1 and index 0 is tapped; a row that is the first child would give index -1 and
        // throw.
        siblings[siblings.indexOf(siblings.first { it.id == row.id }) - 1].config[SemanticsActions.OnClick].action!!.invoke()
        // Idling lets the tap start its activity before the test reads nextStartedActivity.
        SignedInApp.idle()
    }
}
