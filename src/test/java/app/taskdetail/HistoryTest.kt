/*
 * Checks the card's history against 30 seeded lifetime entries of task 41, which is given task
 * type 8 with one string additional field. Each entry is a comment by user 7, one minute after the
 * last; entry 28 adds a name change, entry 29 description, status and additional-field changes
 * plus two likes, and entry 30 one visitor and one mail. The first test checks paging, the texts
 * of changes, liking and the visitors and mails lists; the second checks that opening the card
 * posts the signed-in user as a visitor of the newest entry.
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
 * The card's history shows the newest page of comments and "show more" the rest; a comment
 * is liked (its count with it), and who saw it and whom its mails went to are listed; a field change
 * reads as the field's title and its value as text. A comment the user sees is posted as seen and
 * listed among who saw it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class HistoryTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        app.addTask { addProperty("tasktype", 8) }
        app.server.add("taskform/api/tasktypes/8/fields", TaskFieldsTest.field(81, "addfield_string_9", "Причина закрытия", "1"))
        // Minutes run 01 to 30 via %02d, so h30 is the newest; the checks expect the first page to
        // hold 25 entries, 30 down to 6.
        for (i in 1..30) app.server.add("taskhistory/api/v2.0/lifetime/41/full", JsonObject().apply {
            addProperty("uid", "h$i")
            addProperty("lifetimetype", 20)
            addProperty("userid", 7)
            addProperty("username", "Анна Смирнова")
            addProperty("eventat", "2026-12-01T10:%02d:00Z".format(i))
            addProperty("mailnotificationsendstatus", if (i == 30) 10 else 30)
            add("events", JsonObject().apply {
                add("data", JsonArray().apply {
                    add(JsonObject().apply { addProperty("blockname", "comment"); addProperty("type", 0); addProperty("stringvalue", "Комментарий $i") })
                    if (i == 28) add(JsonObject().apply { addProperty("blockname", "name"); addProperty("type", 0); addProperty("stringvalue", "Принтер в бухгалтерии не печатает") })
                    // changes of fields as the stand-in records a save: the description, the status, an additional field
                    if (i == 29) {
                        // The markup is expected stripped, giving "Описание: Картридж CF-226
                        // заменён" on the card.
                        add(JsonObject().apply { addProperty("blockname", "description"); addProperty("type", 0); addProperty("stringvalue", "<p>Картридж <b>CF-226</b> заменён</p>") })
                        add(JsonObject().apply {
                            addProperty("blockname", "status"); addProperty("type", 0)
                            // The new status's ru name is what the card shows as "Статус: Ожидает
                            // клиента".
                            add("entitylanguagevalue", JsonObject().apply { add("valuenew", JsonObject().apply { add("name", JsonObject().apply { addProperty("ru", "Ожидает клиента") }) }) })
                        })
                        add(JsonObject().apply {
                            addProperty("blockname", "addfield_string_9"); addProperty("type", 0)
                            // The card is expected to show "Причина закрытия: Решено удалённо",
                            // the title of field 81 for task type 8 followed by the value.
                            addProperty("stringvalue", """{"stringvalue":"Решено удалённо"}"""); addProperty("decryptionName", "Решено удалённо")
                        })
                    }
                })
            })
            // Two liking user ids give entry 29 the label "♡ Нравится 2".
            if (i == 29) add("likedBy", JsonArray().apply { add(8); add(9) })
            if (i == 30) {
                // The visitor marked isLiked is expected listed as "Олег Иванов ♥".
                add("visitors", JsonArray().apply { add(person(8, "Олег Иванов").apply { addProperty("isLiked", true) }) })
                add("mails", JsonArray().apply { add(person(9, "Мария Козлова").apply { addProperty("deliveryStatus", 10) }) })
            }
        })
    }

    @After
    fun stop() {
        SignedInApp.disposeScreens()
        app.close()
    }

    @Test
    fun historyPagesLikesVisitorsAndMails() {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Не печатает принтер", 1041)
        SignedInApp.waitFor("the newest page") { SignedInApp.texts(main).let { "Комментарий 30" in it && "Комментарий 6" in it } }
        check("Комментарий 5" !in SignedInApp.texts(main))
        SignedInApp.texts(main).let { texts ->
            check(listOf("Описание: Картридж CF-226 заменён", "Статус: Ожидает клиента", "Причина закрытия: Решено удалённо", "♡ Нравится 2").all { it in texts }) { texts }
            check("Тема: Принтер в бухгалтерии не печатает" in texts) { texts }
        }

        SignedInApp.click(main, "Показать ещё")
        SignedInApp.waitFor("the older comments") { "Комментарий 1" in SignedInApp.texts(main) }

        // The exact label with no count leaves out entry 29; the waits below expect this click to
        // have liked h30 and its label to turn into "♥ Нравится 1".
        SignedInApp.click(main, "♡ Нравится")
        SignedInApp.waitFor("the like stored") {
            app.server.collection("taskhistory/api/v2.0/lifetime/41/full").first { it["uid"].asString == "h30" }.has("likedBy")
        }
        SignedInApp.waitFor("the like shown") { "♥ Нравится 1" in SignedInApp.texts(main) }

        SignedInApp.click(main, "Просмотры")
        SignedInApp.waitFor("who saw it") { "Олег Иванов ♥" in SignedInApp.texts(main) }
        SignedInApp.click(main, "Письма ✓")
        SignedInApp.waitFor("whom the mails went to") { "Мария Козлова" in SignedInApp.texts(main) }
    }

    @Test
    fun aCommentSeenIsPostedAndListedAmongWhoSawIt() {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Не печатает принтер", 1041)

        SignedInApp.waitFor("the newest comment posted as seen") {
            // Only h30 is seeded with visitors, so the array exists from the start and the wait
            // polls until the app's post adds the signed-in user's name.
            app.server.collection("taskhistory/api/v2.0/lifetime/41/full").first { it["uid"].asString == "h30" }["visitors"].asJsonArray
                .any { it.asJsonObject["userName"].asString == "Иван Петров" }
        }
        SignedInApp.click(main, "Просмотры")
        SignedInApp.waitFor("the user among who saw it") { "Иван Петров" in SignedInApp.texts(main) }
    }

    /**
     * Builds the userId and userName pair used for both the visitors and the mails lists.
     */
    private fun person(id: Long, name: String) = JsonObject().apply {
        addProperty("userId", id)
        addProperty("userName", name)
    }
}
