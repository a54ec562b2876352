/*
 * Exercises the task card's tags picker end to end against app.server: before each test one task
 * (id 43, number 1043) and two tenant tags are seeded, then each test launches EmployeeActivity,
 * opens that task and works the picker through its visible texts. The first test narrows the list
 * by a search, picks one tag and checks that the task's "tags" array holds only that tag's id, as
 * a string, and that the card then shows the count and the name. The second puts a tag on the task
 * first and checks that a new choice is added beside it.
 */
package app.tags

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer

/**
 * From the task card the tags row opens the tags picker (TagsFragment), which lists the
 * tenant's tags (GET taskform/api/tags) and narrows them to a search; the tag chosen there is saved
 * on the task, and the card counts it and shows its name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class TagsTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        app.server.add(BackendServer.TASKS, JsonObject().apply {
            addProperty("id", 43)
            addProperty("tasknumber", 1043)
            addProperty("name", "Настроить почту")
        })
        // Each tag's id and value are both the id as a string, and additionaldata is an empty
        // object; both names must appear in the picker before the tests go on.
        for ((id, name) in listOf(7 to "Срочно", 8 to "Почта")) {
            app.server.add("taskform/api/tags", JsonObject().apply {
                addProperty("id", id.toString())
                addProperty("value", id.toString())
                addProperty("name", name)
                add("additionaldata", JsonObject())
            })
        }
    }

    @After
    fun stop() {
        SignedInApp.disposeScreens()
        app.close()
    }

    /**
     * single() throws unless the collection holds exactly one task, so a save that created a
     * second task fails here too.
     */
    private fun task() = app.server.collection(BackendServer.TASKS).single()

    @Test
    fun theTagChosenInThePickerIsSavedOnTheTask() {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Настроить почту", 1043)

        // The card's label carries the tag count, and the seeded task has no tags, hence 0.
        SignedInApp.click(main, "Теги: 0")
        SignedInApp.waitFor("the tenant's tags", detail = { SignedInApp.texts(main) }) { SignedInApp.texts(main).containsAll(listOf("Срочно", "Почта")) }
        SignedInApp.type(main, "Поч")
        // The prefix still matches "Почта" but not "Срочно", so the absence of "Срочно" shows that
        // the search has answered.
        SignedInApp.waitFor("the search's answer", detail = { SignedInApp.texts(main) }) { "Срочно" !in SignedInApp.texts(main) }
        SignedInApp.click(main, "Почта")
        // The confirm button's label counts the chosen tags, so one tap on a tag makes it "(1)".
        SignedInApp.click(main, "Выбрать (1)")

        SignedInApp.waitFor("the tag saved", detail = { task() }) { task().has("tags") }
        // The id must be saved as the JSON string "8"; a numeric 8 would make the arrays unequal.
        assertEquals(JsonArray().apply { add("8") }, task().get("tags"))
        SignedInApp.waitFor("the tag counted on the card", detail = { SignedInApp.texts(main) }) { "Теги: 1" in SignedInApp.texts(main) }
        // The card names the tag (the picker closed), not its id.
        SignedInApp.waitFor("the tag's name on the card", detail = { SignedInApp.texts(main) }) {
            // The absence of "8" rules out the card showing the id, and the absence of "Выбрать
            // (1)" shows that the picker has closed.
            SignedInApp.texts(main).let { "Почта" in it && "8" !in it && "Выбрать (1)" !in it }
        }
    }

    @Test
    fun aChoiceKeepsTheTagsTheTaskHas() {
        // The existing tag is seeded as the number 7, while the picker saves strings; the final
        // check reads both through asString, so either form matches.
        task().add("tags", JsonArray().apply { add(7) })
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Настроить почту", 1043)
        SignedInApp.waitFor("the task's tag on the card", detail = { SignedInApp.texts(main) }) { "Срочно" in SignedInApp.texts(main) }

        SignedInApp.click(main, "Теги: 1")
        SignedInApp.waitFor("the tenant's tags", detail = { SignedInApp.texts(main) }) { "Почта" in SignedInApp.texts(main) }
        SignedInApp.click(main, "Почта")
        // Takes whatever label starting with "Выбрать" is shown, so the test does not depend on
        // the count inside it.
        SignedInApp.click(main, SignedInApp.texts(main).first { it.startsWith("Выбрать") })

        // A size of 2 means the existing tag was kept and the new one added; a replacing save
        // would leave 1 and never satisfy this wait.
        SignedInApp.waitFor("the tags saved", detail = { task() }) { task().get("tags").asJsonArray.size() == 2 }
        assertEquals(setOf("7", "8"), task().get("tags").asJsonArray.map { it.asString }.toSet())
    }
}
