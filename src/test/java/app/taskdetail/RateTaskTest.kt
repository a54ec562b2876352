package app.taskdetail

import app.navigation.NavData
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.common.data.model.IntentTaskDetail
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer

/**
 * Job 20: the card of a completed task offers the tenant's rating marks; the employee picks one and
 * the rating is saved on the task (PUT changes/tasks, block "evaluation").
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class RateTaskTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        app.server.add(BackendServer.TASKS, JsonObject().apply {
            addProperty("id", 41)
            addProperty("tasknumber", 1041)
            addProperty("name", "Установить Office")
            addProperty("closedat", "2026-12-01T10:00:00")
        })
        app.server.add("settings/api/TaskEvaluations", mark(1, "Плохо", 1))
        app.server.add("settings/api/TaskEvaluations", mark(5, "Отлично", 5))
    }

    @After
    fun stop() = app.close()

    @Test
    fun chosenMarkIsSavedOnTheTask() {
        val main = app.launch(EmployeeActivity::class.java)
        main.navigate(NavData.TaskDetail(IntentTaskDetail("41", "1041", null, false)))
        SignedInApp.waitFor("the marks") { SignedInApp.texts(main).containsAll(listOf("Плохо", "Отлично")) }

        SignedInApp.click(main, "Отлично")

        SignedInApp.waitFor("the rating saved") {
            app.server.collection(BackendServer.TASKS).first { it["id"].asLong == 41L }["evaluation"]?.asString == "5"
        }
    }

    private fun mark(id: Int, name: String, value: Long) = JsonObject().apply {
        addProperty("id", id)
        addProperty("name", name)
        addProperty("value", value)
        addProperty("isCommentRequired", false)
    }
}
