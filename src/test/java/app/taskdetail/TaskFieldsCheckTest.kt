package app.taskdetail

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity

/**
 * The checks of the card's fields: a save with a required field left empty is not sent and the field is
 * marked; Back with changes not saved asks first, and "no" keeps the card with its changes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class TaskFieldsCheckTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        TaskFieldsTest.seedFieldsTask(app)
    }

    @After
    fun stop() = app.close()

    @Test
    fun anEmptyRequiredFieldStopsTheSaveAndBackAsksAboutTheChanges() {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Заменить картридж", 1043)
        SignedInApp.waitFor("the fields") { "Кабинет*" in SignedInApp.texts(main) }

        SignedInApp.type(main, 0, "5")
        SignedInApp.click(main, "Сохранить")

        SignedInApp.waitFor("the required field marked") { "Заполните обязательные поля" in SignedInApp.texts(main) }
        assertTrue(app.server.collection("changes/tasks").isEmpty())

        main.onBackPressed()
        SignedInApp.waitFor("the question") { "Изменения не сохранены. Выйти без сохранения?" in SignedInApp.windowTexts() }
        SignedInApp.clickText("Нет")
        SignedInApp.idle()
        assertTrue(SignedInApp.texts(main).containsAll(listOf("Заявка №1043", "5")))
    }
}
