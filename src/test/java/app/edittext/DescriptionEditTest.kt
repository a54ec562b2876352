package app.edittext

import android.view.View
import android.view.ViewGroup
import app.editor.EditorWebView
import app.navigation.NavData
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.common.data.model.IntentTaskDetail
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer
import java.net.URLEncoder

/**
 * From the task card the employee opens the description in the rich-text editor
 * (NavData.Description), the editor reports the edited HTML, Save hands it back to the card, and
 * the card saves it on the task.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class DescriptionEditTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        app.addTask("Настроить VPN") {
            addProperty("description", "Нужен доступ из дома")
        }
        // a status the tenant gave no colour
        app.server.add("settings/api/Statuses", com.google.gson.JsonObject().apply { addProperty("id", 6); addProperty("name", "Отложена") })
    }

    @After
    fun stop() = app.close()

    @Test
    fun editedDescriptionIsSavedOnTheTask() {
        val main = app.launch(EmployeeActivity::class.java)
        main.navigate(NavData.TaskDetail(IntentTaskDetail("41", "1041", null, false)))
        SignedInApp.waitFor("the card") { "Нужен доступ из дома" in SignedInApp.texts(main) }

        SignedInApp.click(main, "Нужен доступ из дома")
        SignedInApp.waitFor("the editor") { SignedInApp.texts(main).containsAll(listOf("Описание", "Сохранить")) }
        val editor = editors(main.window.decorView).single()
        val html = "<p>Нужен доступ из дома, <b>срочно</b></p>"
        // The editor's page reports the typed text as the library's callback URL.
        shadowOf(editor).webViewClient.shouldOverrideUrlLoading(editor, "re-callback://" + URLEncoder.encode(html, "UTF-8").replace("+", "%20"))
        SignedInApp.click(main, "Сохранить")

        SignedInApp.waitFor("the description saved") {
            app.server.collection(BackendServer.TASKS).first { it["id"].asLong == 41L }["description"]?.asString == html
        }
    }

    private fun editors(view: View): List<EditorWebView> = when (view) {
        is EditorWebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editors(view.getChildAt(it)) }
        else -> emptyList()
    }
}
