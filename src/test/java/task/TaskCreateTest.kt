package task

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.editor.EditorWebView
import androidx.core.content.FileProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer
import java.io.File
import java.net.URLEncoder
import java.time.Duration
import java.util.Base64

/**
 * A new task starts from the list's "Создать", takes its service on the services screen
 * and its name, description, priority and a file on the form; "Создать" uploads the file, stores the
 * task at the server and opens its card.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class TaskCreateTest {

    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own started app and
     * its own server data, and close() ends it afterwards.
     */
    private val app = start()

    /**
     * TaskCreateLinkTest builds its app with start() too, so a change to these seeded services or
     * priorities reaches both classes.
     */
    companion object {
        /** The signed-in app (menus open and close at once, see startWithoutAnimations) with the tenant's services "Сеть" (task type "Инцидент") and "Почта", and one priority. */
        fun start() = SignedInApp.startWithoutAnimations().apply {
            // Service 7 has the single task type 3. The first test expects the stored task's
            // "service" to be 7, and the link test opens this service through
            // serviceid=7&tasktypeid=3.
            server.add("settings/api/services", JsonObject().apply {
                addProperty("id", 7)
                addProperty("name", "Сеть")
                addProperty("path", "7")
                add("tasktypes", JsonArray().apply {
                    add(JsonObject().apply { addProperty("id", 3); addProperty("name", "Инцидент") })
                })
            })
            // A second service, so that the services screen lists them (a single one opens its form at once).
            server.add("settings/api/services", JsonObject().apply {
                addProperty("id", 8)
                addProperty("name", "Почта")
                addProperty("path", "8")
                add("tasktypes", JsonArray())
            })
            // One record with id "Combined" carries three lists: priority 2 "Высокий", criticality
            // 31 and influence 32. Stored tasks are checked for priority 2 and criticality 31, and
            // the heating form picks 31 and 32 by name.
            server.add("settings/api/Priorities", JsonObject().apply {
                addProperty("id", "Combined")
                add("priorities", JsonArray().apply {
                    add(JsonObject().apply { addProperty("id", 2); addProperty("name", "Высокий"); addProperty("sortOrder", "2") })
                })
                add("prioritycriticalities", JsonArray().apply { add(JsonObject().apply { addProperty("id", 31); addProperty("name", "Остановлен котёл"); addProperty("sortOrder", "1") }) })
                add("priorityinfluences", JsonArray().apply { add(JsonObject().apply { addProperty("id", 32); addProperty("name", "Весь квартал"); addProperty("sortOrder", "1") }) })
            })
        }
    }

    @After
    fun close() {
        SignedInApp.disposeScreens()
        // Two tests open files: FileProvider keeps its roots for the JVM, and each test has another data directory.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        app.close()
    }

    /**
     * The tests read index 1 as the second task created. In
     * tagsPickedOnACardDoNotCarryIntoANewForm, index 0 is the task seeded by app.addTask.
     */
    private fun created() = app.server.collection(BackendServer.TASKS)

    /** The list's "Создать", then the [service] on the services screen: its form opens. */
    private fun newForm(main: Activity, service: String = "Сеть") {
        SignedInApp.waitFor("the services screen", detail = { SignedInApp.texts(main) }) {
            // The click sits inside the waited condition and under runCatching. A click that fails
            // because the list's "Создать" is not yet shown is swallowed and tried again on the
            // next check, until the services screen lists the service.
            runCatching { SignedInApp.click(main, "Создать") }
            service in SignedInApp.texts(main)
        }
        SignedInApp.click(main, service)
        SignedInApp.waitFor("the service's form", detail = { SignedInApp.texts(main) }) { "Сервис: $service" in SignedInApp.texts(main) }
    }

    @Test
    fun aTaskCreatedFromTheListIsStoredAndOpened() {
        val main = app.launch(EmployeeActivity::class.java)
        newForm(main)

        // Input 0 is the name and input 1 the description, as the asserts on "name" and
        // "description" below confirm.
        SignedInApp.type(main, 0, "Не работает сеть")
        SignedInApp.type(main, 1, "Нет связи на 3 этаже")
        SignedInApp.click(main, "Приоритет: ")
        SignedInApp.waitFor("the priorities") { "Высокий" in SignedInApp.texts(main) }
        SignedInApp.click(main, "Высокий")
        // "Прикрепить файл" opens the form's file dialog; its "Файл" takes a document from the device's picker.
        SignedInApp.click(main, "Прикрепить файл")
        SignedInApp.clickText("Файл")
        // The picker's intent is taken from the activity's queue of activities started for a
        // result. receiveResult answers that same intent with RESULT_OK and the file's uri.
        val picker = shadowOf(main).nextStartedActivityForResult
        // createNewFile leaves the file empty on disk. The bytes the app reads come from the
        // stream registered for the uri on the shadow content resolver, so the upload must carry
        // "план 3 этажа".
        val plan = FileProvider.getUriForFile(main, "ru.valridex.intradesk.fileprovider", File(main.filesDir, "план.pdf").apply { createNewFile() })
        shadowOf(main.contentResolver).registerInputStream(plan, "план 3 этажа".byteInputStream())
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(plan))
        SignedInApp.waitFor("the file on the form", detail = { SignedInApp.texts(main) }) { SignedInApp.texts(main).any { it.endsWith(".pdf") } }
        val crashes = mutableListOf<Throwable>()
        // Exceptions thrown on this thread after the click are collected instead of ending the run
        // at once. The assert after the two-second idle requires there to be none.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e } // on a device it ends the app
        SignedInApp.click(main, "Создать")

        // If the task never arrives, the failure shows the server's request log as detail.
        SignedInApp.waitFor("the task stored", detail = { app.server.requests() }) { created().isNotEmpty() }
        // single() also requires that exactly one task was stored, so a double submit fails here.
        val task = created().single()
        assertEquals("Не работает сеть", task.get("name").asString)
        assertEquals("Нет связи на 3 этаже", task.get("description").asString)
        assertEquals(7L, task.get("service").asLong)
        assertEquals(2L, task.get("priority").asLong)
        // The new task's card opens.
        SignedInApp.waitFor("the new task's card", detail = { SignedInApp.texts(main) }) {
            "Заявка №${task.get("tasknumber").asLong}" in SignedInApp.texts(main)
        }
        // The form's loader hides itself 1.5 s later without touching the form's view, gone with the card.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(emptyList<Throwable>(), crashes)
        // The file was uploaded and the task holds it.
        val file = app.server.collection("files/api/stored").single()
        // The server keeps file bytes Base64-encoded, so decoding "bytes" gives back the
        // registered stream's text.
        assertEquals("план 3 этажа", String(Base64.getDecoder().decode(file.get("bytes").asString)))
        // attachments is read as a string and only has to contain the stored file's id. On
        // failure, its value is printed as the message.
        assertTrue(task.get("attachments").asString, task.get("attachments").asString.contains(file.get("id").asString))
    }

    @Test
    fun theFormsClientIsAClientCompanyAndANewFormHasNone() {
        // Group 55 is a client company and user 66 is a client inside it. Only the group may be
        // offered, and it must be stored as clientid 55.
        app.server.add("taskform/api/usergroups", JsonObject().apply { addProperty("id", 55); addProperty("name", "ЗАО Полярная звезда"); addProperty("isclient", true) })
        app.server.add("taskform/api/users", JsonObject().apply {
            addProperty("id", 66); addProperty("name", "Морозов Игорь"); addProperty("isclient", true); addProperty("groupId", 55)
        })
        val main = app.launch(EmployeeActivity::class.java)
        newForm(main)
        SignedInApp.type(main, 0, "Сканер не сканирует")
        SignedInApp.click(main, "Клиент: ")
        SignedInApp.waitFor("the client picker", detail = { SignedInApp.texts(main) }) { "ЗАО Полярная звезда" in SignedInApp.texts(main) }
        // The form saves its pick as the task's client company: the picker offers the companies, not their users.
        assertFalse(SignedInApp.texts(main).toString(), "Морозов Игорь" in SignedInApp.texts(main))
        SignedInApp.click(main, "ЗАО Полярная звезда")
        SignedInApp.waitFor("the client on the form", detail = { SignedInApp.texts(main) }) { "Клиент: ЗАО Полярная звезда" in SignedInApp.texts(main) }
        SignedInApp.click(main, "Создать")
        SignedInApp.waitFor("the task stored", detail = { app.server.requests() }) { created().isNotEmpty() }
        SignedInApp.waitFor("the new task's card", detail = { SignedInApp.texts(main) }) { "Заявка №${created().single().get("tasknumber").asLong}" in SignedInApp.texts(main) }
        assertEquals(55L, created().single().get("clientid").asLong)

        // The card stands once, though the form came back from the picker: one Back reaches the list.
        SignedInApp.idle()
        // The app idles before and after Back, so pending work settles before the back stack is
        // read.
        main.onBackPressed()
        SignedInApp.idle()
        // These are the names of all back stack entries. Exactly one must remain, which is the
        // count the later "the list" waits also treat as the list. Otherwise the message lists the
        // names.
        val stack = main.supportFragmentManager.let { m -> (0 until m.backStackEntryCount).map { m.getBackStackEntryAt(it).name } }
        assertEquals(stack.toString(), 1, stack.size)
        // A new form has no client until one is picked, and its task is stored with none.
        newForm(main)
        // The client row shows only its label "Клиент: ", with no name after it.
        assertTrue(SignedInApp.texts(main).toString(), "Клиент: " in SignedInApp.texts(main))
        // The name left empty is refused under the form's title of it, though the service's form lists no fields.
        SignedInApp.click(main, "Создать")
        // The refusal text begins with the name field's title and a line break: "Название:\n
        // обязательное поле".
        SignedInApp.waitFor("the refusal", detail = { SignedInApp.texts(main) }) { SignedInApp.texts(main).any { it.startsWith("Название:\n обязательное поле") } }
        SignedInApp.type(main, 0, "Сканер снова не сканирует")
        SignedInApp.click(main, "Создать")
        SignedInApp.waitFor("the second task stored", detail = { app.server.requests() }) { created().size == 2 }
        // This passes when clientid is absent or JSON null; a stored number fails it.
        assertTrue(created()[1].toString(), created()[1].get("clientid")?.isJsonNull ?: true)
        SignedInApp.waitFor("the second task's card", detail = { SignedInApp.texts(main) }) { "Заявка №${created()[1].get("tasknumber").asLong}" in SignedInApp.texts(main) }
    }

    @Test
    fun tagsPickedOnACardDoNotCarryIntoANewForm() {
        app.server.add("taskform/api/tags", JsonObject().apply {
            addProperty("id", "283"); addProperty("value", "283"); addProperty("name", "Гарантия"); add("additionaldata", JsonObject())
        })
        // This seeded task becomes created()[0]. The form's task becomes created()[1], hence the
        // waits for size 2.
        app.addTask("Течёт кондиционер")
        val main = app.launch(EmployeeActivity::class.java)
        SignedInApp.openTask(main, "Течёт кондиционер", 1041)
        SignedInApp.click(main, "Теги: 0")
        SignedInApp.waitFor("the tenant's tags", detail = { SignedInApp.texts(main) }) { "Гарантия" in SignedInApp.texts(main) }
        SignedInApp.click(main, "Гарантия")
        SignedInApp.click(main, "Выбрать (1)")
        // The card saves the pick to the seeded task at the server, which shows as its "tags" key.
        SignedInApp.waitFor("the card's tag saved", detail = { created() }) { created().single().has("tags") }

        // Back to the list: the card's pick is no answer for a new form, which starts and stores no tags.
        SignedInApp.waitFor("the list") {
            // Each check presses Back while more than one entry is stacked. The wait therefore
            // unwinds any depth of screens until one entry, the list, remains.
            if (main.supportFragmentManager.backStackEntryCount > 1) main.onBackPressed()
            main.supportFragmentManager.backStackEntryCount == 1
        }
        newForm(main)
        // No text on the new form may begin with "Теги", so not even an empty tags row may be
        // drawn.
        assertFalse(SignedInApp.texts(main).toString(), SignedInApp.texts(main).any { it.startsWith("Теги") })
        SignedInApp.type(main, 0, "Шумит вентиляция")
        SignedInApp.click(main, "Создать")
        SignedInApp.waitFor("the new task stored", detail = { app.server.requests() }) { created().size == 2 }
        // This passes when tags is absent, JSON null or an empty array.
        assertTrue(created()[1].toString(), created()[1].get("tags")?.let { it.isJsonNull || it.asJsonArray.size() == 0 } ?: true)
        SignedInApp.waitFor("the new task's card", detail = { SignedInApp.texts(main) }) { "Заявка №${created()[1].get("tasknumber").asLong}" in SignedInApp.texts(main) }
    }

    @Test
    fun aValueTheFormsChainSetsFillsItsField() {
        // Service 12 with task type 17 is seeded only in this test. Field 76 of that type is the
        // additional string field the rule chain fills.
        app.server.add("settings/api/services", JsonObject().apply {
            addProperty("id", 12); addProperty("name", "Теплоснабжение"); addProperty("path", "12")
            add("tasktypes", JsonArray().apply { add(JsonObject().apply { addProperty("id", 17); addProperty("name", "Авария") }) })
        })
        app.server.add("taskform/api/tasktypes/17/fields", JsonObject().apply {
            addProperty("id", 76); addProperty("alias", "addfield_string_7"); addProperty("name", "Номер теплового узла")
            addProperty("isAdditional", true); addProperty("sortOrder", "10"); addProperty("isDefaultShow", true)
        })
        // The form's chain sets the field's value; another rule key follows it, as in the server's answers.
        app.server.add("rules/chains", JsonObject().apply {
            addProperty("chainName", "CreateTaskFormChain")
            // The key is "r_" plus the field's alias, and its "data" is the value the form must
            // show. The access list after it makes the same field editable (access 3) and
            // required.
            add("r_addfield_string_7", JsonObject().apply { addProperty("data", "ТУ-0415") })
            add("r_accesslist", JsonArray().apply { add(JsonObject().apply {
                add("blockNames", JsonArray().apply { add("addfield_string_7") }); addProperty("access", 3); addProperty("required", true); addProperty("ruleId", "r7")
            }) })
        })
        val main = app.launch(EmployeeActivity::class.java)
        newForm(main, "Теплоснабжение")
        // Only the value's appearance is checked; nothing is submitted.
        SignedInApp.waitFor("the chain's value on the form", detail = { SignedInApp.texts(main) }) { "ТУ-0415" in SignedInApp.texts(main) }
    }

    @Test
    fun theServicesFormFieldsAreDrawnTheRequiredOneCheckedAndAllSent() {
        // The service "Теплоснабжение" (task type 17): its form lists base and additional fields, each editable, one required.
        app.server.add("settings/api/services", JsonObject().apply {
            addProperty("id", 12); addProperty("name", "Теплоснабжение"); addProperty("path", "12")
            add("tasktypes", JsonArray().apply { add(JsonObject().apply { addProperty("id", 17); addProperty("name", "Авария") }) })
        })
        val form = listOf("name" to "Тема обращения", "description" to "Подробности", "priority" to "Важность", "executor" to "Ответственный",
            "observerlist" to "Наблюдающие", "tags" to "Метки", "addfield_string_7" to "Номер теплового узла", "addfield_number_8" to "Температура подачи",
            "addfield_date_9" to "Дата отключения", "addfield_checklist_10" to "Проверки на месте", "addfield_singlefile_11" to "Акт осмотра",
            "addfield_singleselect_12" to "Участок сети", "addfield_html_13" to "Заключение обходчика",
            "prioritycriticality" to "Критичность", "priorityinfluence" to "Влияние")
        // Each field gets id 70 + its index and sortOrder 10 + its index. For example,
        // "addfield_singleselect_12" at index 11 gets id 81, the id in the DictionaryValues path
        // seeded below. Only the seven aliases starting with "addfield" are marked additional.
        form.forEachIndexed { i, (alias, name) ->
            app.server.add("taskform/api/tasktypes/17/fields", JsonObject().apply {
                addProperty("id", 70 + i); addProperty("alias", alias); addProperty("name", name)
                addProperty("isAdditional", alias.startsWith("addfield")); addProperty("sortOrder", "${10 + i}"); addProperty("isDefaultShow", true)
            })
        }
        // Both the create and the edit chains give every field access 3 and use its alias as
        // ruleId. Only "addfield_string_7" is required.
        for (chain in listOf("CreateTaskFormChain", "EditTaskFormChain")) app.server.add("rules/chains", JsonObject().apply {
            addProperty("chainName", chain)
            add("r_accesslist", JsonArray().apply {
                form.forEach { (alias, _) -> add(JsonObject().apply {
                    add("blockNames", JsonArray().apply { add(alias) }); addProperty("access", 3)
                    addProperty("required", alias == "addfield_string_7"); addProperty("ruleId", alias)
                }) }
            })
        })
        // These are the two values of field 81, "Участок сети", which its select offers.
        listOf("Магистраль", "Ввод в здание").forEach { app.server.add("taskform/api/additionalFields/81/DictionaryValues", JsonObject().apply { addProperty("value", it) }) }
        // Users 41 to 43 and group 44 fill the executor and observer pickers.
        for ((id, name) in listOf(41 to "Зуева Ольга", 42 to "Лаптев Денис", 43 to "Носова Ирина")) app.server.add("taskform/api/users", JsonObject().apply { addProperty("id", id); addProperty("name", name) })
        app.server.add("taskform/api/usergroups", JsonObject().apply { addProperty("id", 44); addProperty("name", "Тепловой участок") })
        val main = app.launch(EmployeeActivity::class.java)
        newForm(main, "Теплоснабжение")
        // The required field's title carries a trailing "*"; the other titles are shown as seeded.
        val shown = listOf("Ответственный", "Наблюдающие", "Метки", "Номер теплового узла*", "Температура подачи", "Дата отключения", "Проверки на месте", "Акт осмотра")
        SignedInApp.waitFor("the form's fields", detail = { SignedInApp.texts(main) }) { SignedInApp.texts(main).containsAll(shown) }

        // The required field left empty: refused and named, nothing sent.
        SignedInApp.type(main, 0, "Нет отопления в корпусе 2")
        SignedInApp.click(main, "Создать")
        // Both the field's own message and the form-wide "Заполните обязательные поля" must be
        // shown.
        SignedInApp.waitFor("the refusal", detail = { SignedInApp.texts(main) }) { SignedInApp.texts(main).let { t -> t.any { "Номер теплового узла:" in it && "обязательное поле" in it } && "Заполните обязательные поля" in t } }
        assertTrue(app.server.requests().toString(), app.server.collection("changes/tasks").isEmpty())

        // Input 2 is the required string field and input 3 the number field. Their values come
        // back below as addfield_string_7 "ТУ-0415" and addfield_number_8 92.0.
        SignedInApp.type(main, 2, "ТУ-0415")
        // The field filled drops its mark.
        SignedInApp.waitFor("the mark dropped", detail = { SignedInApp.texts(main) }) { "Заполните обязательные поля" !in SignedInApp.texts(main) }
        SignedInApp.type(main, 3, "92")
        // Each pick waits for both the choice and the "Сервис:" header, so the next step starts
        // with the form shown again.
        for ((row, choice) in listOf("Критичность" to "Остановлен котёл", "Влияние" to "Весь квартал")) {
            SignedInApp.click(main, row)
            SignedInApp.waitFor("$choice in the picker", detail = { SignedInApp.texts(main) }) { choice in SignedInApp.texts(main) }
            SignedInApp.click(main, choice)
            SignedInApp.waitFor("$choice on the form", detail = { SignedInApp.texts(main) }) { choice in SignedInApp.texts(main) && "Сервис: Теплоснабжение" in SignedInApp.texts(main) }
        }
        SignedInApp.click(main, "Ответственный")
        SignedInApp.waitFor("the executor picker", detail = { SignedInApp.texts(main) }) { "Зуева Ольга" in SignedInApp.texts(main) }
        SignedInApp.click(main, "Зуева Ольга")
        SignedInApp.waitFor("the executor on the form", detail = { SignedInApp.texts(main) }) { SignedInApp.texts(main).any { it.startsWith("Зуева") } && "Сервис: Теплоснабжение" in SignedInApp.texts(main) }
        // The executor picker's "Сбросить" takes the executor off the form.
        SignedInApp.click(main, "Ответственный")
        SignedInApp.waitFor("the executor picker again", detail = { SignedInApp.texts(main) }) { "Сбросить" in SignedInApp.texts(main) }
        SignedInApp.click(main, "Сбросить")
        SignedInApp.waitFor("no executor on the form", detail = { SignedInApp.texts(main) }) { SignedInApp.texts(main).none { it.startsWith("Зуева") } && "Сервис: Теплоснабжение" in SignedInApp.texts(main) }
        // The observers picked twice: the picker holds those picked before, chosen, so a pick adds and an untick removes.
        fun observers(listed: String, shown: String, vararg taps: String) {
            SignedInApp.click(main, "Наблюдающие")
            SignedInApp.waitFor("the observers picker", detail = { SignedInApp.texts(main) }) { listed in SignedInApp.texts(main) }
            taps.forEach { SignedInApp.click(main, it) }
            SignedInApp.click(main, SignedInApp.texts(main).first { it.startsWith("Сохранить") })
            SignedInApp.waitFor("the observers on the form", detail = { SignedInApp.texts(main) }) { SignedInApp.texts(main).any { it.startsWith(shown) } && "Сервис: Теплоснабжение" in SignedInApp.texts(main) }
        }
        // The row names the groups picked, as the card's row does.
        observers("Тепловой участок", "Тепловой участок", "Лаптев Денис", "Тепловой участок")
        // Traced through: the first call ticks user 42 and group 44. This call finds both still
        // ticked, adds user 43 and unticks 42, leaving observerlist [43] and observergrouplist
        // [44], as asserted below.
        observers("Носова Ирина", "Носова", "Носова Ирина", "Лаптев Денис")
        // The file field's "Прикрепить файл" (drawn before the form's own) takes a document from the device's picker.
        SignedInApp.click(main, "Прикрепить файл")
        // The last activity started for a result is the one this field's button launched.
        val picker = shadowOf(main).nextStartedActivityForResult
        val act = FileProvider.getUriForFile(main, "ru.valridex.intradesk.fileprovider", File(main.filesDir, "акт.pdf").apply { createNewFile() })
        shadowOf(main.contentResolver).registerInputStream(act, "акт осмотра узла".byteInputStream())
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(act))
        SignedInApp.waitFor("the file on the field", detail = { SignedInApp.texts(main) }) { SignedInApp.texts(main).any { it.endsWith(".pdf") } }
        // The select field offers its dictionary's values; the HTML field opens the editor, whose text comes back to the form.
        fun tapBelow(title: String) = SignedInApp.nodes(main.window.decorView).let { n -> n.drop(n.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == title } == true } + 1) }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        // The search goes depth first through the view tree and returns the first EditorWebView
        // that is shown, or null.
        fun editor(v: View): EditorWebView? = (v as? EditorWebView)?.takeIf { it.isShown } ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editor(g.getChildAt(it)) } }
        // tapBelow taps the first clickable node after the node whose text is the title. If no
        // node has that title, indexOfFirst gives -1 and the search starts at the first node.
        tapBelow("Участок сети")
        SignedInApp.waitFor("the field's values", detail = { SignedInApp.windowTexts() }) { "Ввод в здание" in SignedInApp.windowTexts() }
        SignedInApp.clickText("Ввод в здание")
        tapBelow("Заключение обходчика")
        SignedInApp.waitFor("the editor") { editor(main.window.decorView) != null }
        editor(main.window.decorView)!!.let { shadowOf(it).webViewClient.shouldOverrideUrlLoading(it, "re-callback://" + URLEncoder.encode("<p>Утечка <b>устранена</b></p>", "UTF-8").replace("+", "%20")) }
        SignedInApp.click(main, "Сохранить")
        // The form shows the HTML as plain text, "Утечка устранена", which is read through
        // windowTexts.
        SignedInApp.waitFor("the text on the form", detail = { SignedInApp.windowTexts() }) { "Сервис: Теплоснабжение" in SignedInApp.texts(main) && "Утечка устранена" in SignedInApp.windowTexts() }
        SignedInApp.click(main, "Создать")

        SignedInApp.waitFor("the task stored", detail = { app.server.requests() }) { created().isNotEmpty() }
        val task = created().single()
        // This passes when executor is absent or null, as it must be after "Сбросить".
        assertTrue(task.toString(), task.get("executor")?.isJsonNull ?: true)
        assertEquals(JsonArray().apply { add(43) }, task.get("observerlist"))
        assertEquals(JsonArray().apply { add(44) }, task.get("observergrouplist"))
        assertEquals(31L, task.get("prioritycriticality").asLong)
        // Each additional field's alias is mapped to its "value" object. Strings sit under
        // "stringvalue" and numbers under "numericvalue".
        val values = task["additionalfields"].asJsonObject["data"].asJsonArray.associate { it.asJsonObject["alias"].asString to it.asJsonObject["value"].asJsonObject }
        assertEquals("ТУ-0415", values["addfield_string_7"]!!["stringvalue"].asString)
        assertEquals(92.0, values["addfield_number_8"]!!["numericvalue"].asDouble, 0.0)
        assertEquals("Ввод в здание", values["addfield_singleselect_12"]!!["stringvalue"].asString)
        assertEquals("<p>Утечка <b>устранена</b></p>", values["addfield_html_13"]!!["stringvalue"].asString)
        // The file field holds the file uploaded, as the card saves it.
        val saved = JsonParser.parseString(values["addfield_singlefile_11"]!!["stringvalue"].asString).asJsonObject
        val file = app.server.collection("files/api/stored").single { it["id"].asString == saved["Id"].asString }
        assertEquals("акт осмотра узла", String(Base64.getDecoder().decode(file["bytes"].asString)))
        SignedInApp.waitFor("the new task's card", detail = { SignedInApp.texts(main) }) {
            // The card must show the number, the string value, the file name and the select value,
            // plus the HTML's text read through windowTexts.
            SignedInApp.texts(main).let { "Заявка №${task.get("tasknumber").asLong}" in it && "ТУ-0415" in it && saved["Name"].asString in it && "Ввод в здание" in it } && "Утечка устранена" in SignedInApp.windowTexts()
        }

        // A new form starts with none of the last form's criticality and influence; the observers' "Сбросить" empties the observers and groups picked.
        SignedInApp.waitFor("the list") {
            if (main.supportFragmentManager.backStackEntryCount > 1) main.onBackPressed()
            main.supportFragmentManager.backStackEntryCount == 1
        }
        newForm(main, "Теплоснабжение")
        SignedInApp.waitFor("the form's fields", detail = { SignedInApp.texts(main) }) { SignedInApp.texts(main).containsAll(shown) }
        // Only exact matches count, so the row titles "Критичность" and "Влияние" themselves may
        // stay.
        assertFalse(SignedInApp.texts(main).toString(), SignedInApp.texts(main).any { it == "Остановлен котёл" || it == "Весь квартал" })
        SignedInApp.type(main, 0, "Остыли батареи в корпусе 3")
        SignedInApp.type(main, 2, "ТУ-0416")
        observers("Тепловой участок", "Тепловой участок", "Лаптев Денис", "Тепловой участок")
        SignedInApp.click(main, "Наблюдающие")
        SignedInApp.waitFor("the observers picker's reset", detail = { SignedInApp.texts(main) }) { "Сбросить" in SignedInApp.texts(main) }
        SignedInApp.click(main, "Сбросить")
        SignedInApp.waitFor("no observers on the form", detail = { SignedInApp.texts(main) }) {
            SignedInApp.texts(main).let { t -> t.none { it.startsWith("Тепловой") || it.startsWith("Лаптев") } && "Сервис: Теплоснабжение" in t }
        }
        SignedInApp.click(main, "Создать")
        SignedInApp.waitFor("the second task stored", detail = { app.server.requests() }) { created().size == 2 }
        // has() must be false for all four, so these keys are left out of the second task rather
        // than sent empty.
        assertTrue(created()[1].toString(), listOf("prioritycriticality", "priorityinfluence", "observerlist", "observergrouplist").none { created()[1].has(it) })
        SignedInApp.waitFor("the second task's card", detail = { SignedInApp.texts(main) }) { "Заявка №${created()[1].get("tasknumber").asLong}" in SignedInApp.texts(main) }
    }
}
