package app.taskdetail

import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer

/**
 * On the card the employee types a comment, picks whom it is for and sends it; it reaches
 * the task as its comment (all) or its private comment (only users), stands in the card's history
 * with its audience, and the field is emptied.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class CommentTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.startWithoutAnimations()
        app.addTask()
    }

    @After
    fun stop() {
        SignedInApp.disposeScreens()
        app.close()
    }

    private fun task() = app.server.collection(BackendServer.TASKS).first { it["id"].asLong == 41L }

    @Test
    fun aCommentForAllStandsInTheHistory() {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Не печатает принтер", 1041)

        SignedInApp.type(main, "Картридж заменён")
        SignedInApp.click(main, "Отправить")

        SignedInApp.waitFor("the comment in the history") { SignedInApp.texts(main).let { it.count { t -> t == "Картридж заменён" } == 1 && "Иван Петров" in it } }
        check(task()["comment"].asString == "Картридж заменён" && !task().has("privatecomment"))
    }

    @Test
    fun aCommentOnlyForUsersIsThePrivateComment() {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Не печатает принтер", 1041)

        SignedInApp.click(main, "Все ▾")
        SignedInApp.click(main, "Только сотрудники")
        SignedInApp.type(main, "Проверить гарантию")
        SignedInApp.click(main, "Отправить")

        SignedInApp.waitFor("the private comment in the history") { SignedInApp.texts(main).count { it == "Проверить гарантию" } == 1 && task().has("privatecomment") }
        check(task()["privatecomment"].asString == "Проверить гарантию" && !task().has("comment")) { task() }
        SignedInApp.waitFor("its audience") { SignedInApp.texts(main).count { it == "Только сотрудники" } == 1 }
    }
}
