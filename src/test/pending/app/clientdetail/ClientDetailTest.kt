package app.clientdetail

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.R
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity

/** Job 31: tapping a client company opens its card (its activity from the server); a comment typed there is posted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ClientDetailTest {

    @Test
    fun clientCardOpensAndTakesAComment() {
        SignedInApp.start().use { app ->
            app.server.collection(ACTIVITY)
            app.server.add("settings/odata/v2/Clients", JsonObject().apply { addProperty("id", 7); addProperty("name", "ООО Ромашка") })
            val screen = app.launch(EmployeeActivity::class.java) as AppCompatActivity
            screen.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_clients
            SignedInApp.waitFor("the client listed") { "ООО Ромашка" in SignedInApp.texts(screen) }

            SignedInApp.click(screen, "ООО Ромашка")

            SignedInApp.waitFor("the client card") {
                screen.supportFragmentManager.fragments.lastOrNull() is ClientDetailFragment &&
                    SignedInApp.texts(screen).containsAll(listOf("ООО Ромашка", "Задачи клиента"))
            }
            assertTrue(app.server.requests().contains("GET tasklist/api/clientactivity/7"))

            commentField(screen.window.decorView)!!.config[SemanticsActions.SetText].action!!
                .invoke(AnnotatedString("Позвонить в понедельник"))
            SignedInApp.click(screen, "Отправить")

            SignedInApp.waitFor("the comment posted") { app.server.collection(ACTIVITY).isNotEmpty() }
            val posted = app.server.collection(ACTIVITY).single()
            assertEquals("Позвонить в понедельник", posted["text"].asString)
            assertEquals(7, posted["userGroupId"].asInt)
        }
    }

    /** The card's comment field (the Compose node that takes text). */
    private fun commentField(view: View): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull(::find)
        return when (view) {
            is ViewRootForTest -> find(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { commentField(view.getChildAt(it)) }
            else -> null
        }
    }

    private companion object {
        const val ACTIVITY = "settings/api/clientActivity"
    }
}
