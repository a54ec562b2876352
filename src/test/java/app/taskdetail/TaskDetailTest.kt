/*
 * Opens task 1041 on the employee screen and checks that the card shows the task's description and
 * creation date. The test waits until the card has joined the task's live group, then has a second
 * user post a comment through the server's own API. It expects the card to show that comment
 * without being reopened. A second test seeds 30 history entries and checks that a live comment
 * leaves the "Показать ещё" button in place, so the oldest entry can still be loaded.
 */
package app.taskdetail

import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity
import java.net.HttpURLConnection
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.net.URL

/**
 * The employee taps a task on the list; the card shows the task from the server and joins
 * the live updates of the task (the hub's stand-in): a comment a colleague posts meanwhile shows on
 * the open card without a reload by hand, and the older history can still be loaded.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class TaskDetailTest {

    private lateinit var app: SignedInApp

    @Before
    fun signIn() {
        app = SignedInApp.start()
        // Petr is a second account with the shared password, so colleagueComments can sign in as
        // him and post the comment as someone other than the employee on the card.
        app.server.addUser("petr", SignedInApp.PASSWORD, "Пётр Сидоров", "petr@example.com", true)
        app.addTask {
            addProperty("description", "Третий этаж, кабинет 305")
            addProperty("statusname", "В работе")
            addProperty("createdat", "2027-02-05T08:30:00Z")
        }
    }

    @After
    fun stop() {
        SignedInApp.disposeScreens()
        app.close()
    }

    @Test
    fun theCardShowsTheTaskAndAColleaguesCommentLive() {
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Не печатает принтер", 1041)
        SignedInApp.waitFor("the task's text") { "Третий этаж, кабинет 305" in SignedInApp.texts(main) }
        // The creation date as the card writes dates: the day, the month's name, the time (the device's zone).
        val created = Instant.parse("2027-02-05T08:30:00Z").atZone(ZoneId.systemDefault())
        // The expected text is built in the same zone the card uses. For example, in UTC the text
        // reads "05 <February's name>, 08:30", and in UTC+3 it reads "05 …, 11:30".
        val shown = created.format(DateTimeFormatter.ofPattern("dd")) + " " + main.getString(ru.valridex.intradesk.R.string.month_february) +
            ", " + created.format(DateTimeFormatter.ofPattern("HH:mm"))
        // zipWithNext pairs each text with the one after it, so the date must sit directly after
        // the "Создана" label, not just anywhere on the card.
        check(("Создана" to shown) in SignedInApp.texts(main).zipWithNext()) { SignedInApp.texts(main) }
        // Joining the group is detected as the second POST to notifications/notification. The
        // comment is posted only after that, so it cannot arrive before the card is listening.
        SignedInApp.waitFor("the task's group joined") { app.server.requests().count { it == "POST notifications/notification" } >= 2 }

        colleagueComments("Принтер перезагружен")

        // The extra lambda collects the requests whose path mentions notif or changes, which helps
        // show what traffic took place if the comment never appears.
        SignedInApp.waitFor("the live comment", 20_000, { app.server.requests().filter { "notif" in it || "changes" in it } }) { "Принтер перезагружен" in SignedInApp.texts(main) }
    }

    @Test
    fun aLiveCommentKeepsTheOlderHistoryToLoad() {
        // `$i` is filled in by the Kotlin template and `%02d` by format. For i = 7 this gives uid
        // "h7", eventat 09:07 and the text "Комментарий 7", so "Комментарий 1" is the oldest
        // entry.
        for (i in 1..30) app.server.add("taskhistory/api/v2.0/lifetime/41/full", com.google.gson.JsonParser.parseString("""{"uid":"h$i","lifetimetype":20,"userid":7,
            "username":"Анна Смирнова","eventat":"2027-02-05T09:%02d:00Z","events":{"data":[{"blockname":"comment","type":0,"stringvalue":"Комментарий $i"}]}}""".format(i)).asJsonObject)
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Не печатает принтер", 1041)
        // The button shows that the 30 entries do not all fit on the first page, which holds the
        // newest ones.
        SignedInApp.waitFor("the newest page with more to load") { "Показать ещё" in SignedInApp.texts(main) }
        SignedInApp.waitFor("the task's group joined") { app.server.requests().count { it == "POST notifications/notification" } >= 2 }

        colleagueComments("Принтер перезагружен")

        SignedInApp.waitFor("the live comment", 20_000) { "Принтер перезагружен" in SignedInApp.texts(main) }
        // The live comment must be added to the history without replacing the paged list, so the
        // button is still offered.
        check("Показать ещё" in SignedInApp.texts(main)) { SignedInApp.texts(main) }
        SignedInApp.click(main, "Показать ещё")
        // "Комментарий 1" is the oldest entry, so it shows only once the older page has been
        // loaded.
        SignedInApp.waitFor("the older comments") { "Комментарий 1" in SignedInApp.texts(main) }
    }

    /** Petr comments on the task through the server's own API (PUT changes/tasks). */
    private fun colleagueComments(text: String) {
        val login = URL(app.server.url() + "connect/token").openConnection() as HttpURLConnection
        login.doOutput = true
        // Setting doOutput and writing the body sends a POST with a form-encoded password grant
        // for petr.
        login.outputStream.write("grant_type=password&username=petr&password=${SignedInApp.PASSWORD}&client_id=app".toByteArray())
        // Reading the response is what sends the request; the bearer token is taken from
        // access_token.
        val token = com.google.gson.JsonParser.parseString(login.inputStream.reader().readText()).asJsonObject["access_token"].asString
        val change = URL(app.server.url() + "changes/tasks").openConnection() as HttpURLConnection
        change.requestMethod = "PUT"
        change.doOutput = true
        change.setRequestProperty("Authorization", "Bearer $token")
        // The change names the task by id 41 and number 1041, the same task openTask opened by its
        // title and number.
        change.outputStream.write("""{"id":41,"number":1041,"blocks":{"comment":"$text"}}""".toByteArray())
        check(change.responseCode == 200)
    }
}
