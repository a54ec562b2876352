package task

import android.content.Intent
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity
import ru.valridex.intradesk.ui.splash.SplashActivity
import standin.BackendServer

/**
 * A new task from a link: .../task/list/create?serviceid=..&tasktypeid=.. opens the form of the service
 * it names, prepared by the create chain; the form's own check refuses a task without a name, and
 * a named one goes without a description.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class TaskCreateLinkTest {

    private val app = TaskCreateTest.start()

    @After
    fun close() = app.close()

    private fun created() = app.server.collection(BackendServer.TASKS)

    @Test
    fun aCreateLinkOpensTheFormOfItsService() {
        val link = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .setData(Uri.parse("https://acme.example/task/list/create?serviceid=7&tasktypeid=3"))
        val main = app.launch(EmployeeActivity::class.java, link)
        SignedInApp.waitFor("the linked service's form", detail = { SignedInApp.texts(main) }) { "Сервис: Сеть" in SignedInApp.texts(main) }
        assertTrue(app.server.requests().any { it == "POST rules/api/rules" })

        // The form's own check: no name, no request; the name is asked for.
        SignedInApp.click(main, "Создать")
        SignedInApp.waitFor("the refusal", detail = { SignedInApp.texts(main) }) {
            SignedInApp.texts(main).any { it.contains("обязательное поле") }
        }
        assertTrue(created().isEmpty())
        assertTrue(app.server.requests().none { it == "POST changes/tasks" })

        // Named, it is created with no description: none is stored or shown (no "{}").
        SignedInApp.type(main, 0, "Нет доступа к почте")
        SignedInApp.click(main, "Создать")
        SignedInApp.waitFor("the new task's card", detail = { SignedInApp.texts(main) }) {
            created().isNotEmpty() && "Заявка №${created().single().get("tasknumber").asLong}" in SignedInApp.texts(main)
        }
        assertTrue(created().single().toString(), created().single().get("description").isJsonNull)
        assertTrue(SignedInApp.texts(main).toString(), SignedInApp.texts(main).none { "{}" in it })
    }
}
