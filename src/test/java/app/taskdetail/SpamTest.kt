/*
 * Checks the card's spam button end to end. signIn adds a task and a rule chain whose card button
 * list holds one button named "В спам". The test taps the button under either label. It then waits
 * for the body posted to taskform/api/taskspam, checks the task's id, number and user in it, and
 * waits for the card's title to disappear.
 */
package app.taskdetail

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity

/**
 * The tenant's rules give the card a spam button; the employee taps it, the report reaches
 * the backend (POST taskform/api/taskspam) with the task and the user, and the card closes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class SpamTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        app.addTask("Выигрыш в лотерею")
        app.server.add("rules/chains", JsonObject().apply {
            addProperty("chainName", "EditTaskFormChain")
            add("r_cardbuttonlist", JsonArray().apply {
                // The button's name comes from the rules, but the screen may show "Spam" instead,
                // so the test accepts both labels.
                add(JsonObject().apply { addProperty("type", 20); addProperty("name", "В спам"); addProperty("sortorder", "1") })
            })
        })
    }

    @After
    fun stop() = app.close()

    @Test
    fun spamButtonReportsTheTaskAndClosesTheCard() {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Выигрыш в лотерею", 1041)
        SignedInApp.waitFor("the spam button") { SignedInApp.texts(main).any { it == "В спам" || it == "Spam" } }

        SignedInApp.click(main, SignedInApp.texts(main).first { it == "В спам" || it == "Spam" })

        SignedInApp.waitFor("the report") { app.server.collection("taskform/api/taskspam").isNotEmpty() }
        // single also fails if the report was posted more than once.
        val report = app.server.collection("taskform/api/taskspam").single()
        // The signed-in user's id is not fixed here, so the check only asks for a positive userId.
        check(report["taskId"].asLong == 41L && report["taskNumber"].asLong == 1041L && report["userId"].asLong > 0) { report }
        // The card counts as closed once its title "Заявка №1041" is no longer among the texts.
        SignedInApp.waitFor("the card closed") { "Заявка №1041" !in SignedInApp.texts(main) }
    }
}
