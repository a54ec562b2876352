package app.tags

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.navigation.NavData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp
import ru.valridex.intradesk.common.data.model.IntentTaskDetail
import ru.valridex.intradesk.ui.main.EmployeeActivity
import standin.BackendServer

/**
 * Job 14: from the task card the tags row opens the tags picker (TagsFragment); the tag chosen
 * there is saved on the task.
 * Pending: the card opens the picker and the picker loads the tags (GET taskform/api/tags), but
 * its LazyColumn shows no rows under Robolectric yet (the list node measures 0 x 0).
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
    fun stop() = app.close()

    @Test
    fun theTagChosenInThePickerIsSavedOnTheTask() {
        val main = Robolectric.buildActivity(EmployeeActivity::class.java).setup().get()
        main.navigate(NavData.TaskDetail(IntentTaskDetail("43", "1043", null, false)))

        click(main, "Теги: 0")
        SignedInApp.waitFor("the picker") { main.supportFragmentManager.fragments.any { it is TagsFragment } }
        click(main, "Почта")
        click(main, "Выбрать")

        SignedInApp.waitFor("the tag saved") { app.server.collection(BackendServer.TASKS).single().has("tags") }
        assertEquals(JsonArray().apply { add("8") }, app.server.collection(BackendServer.TASKS).single().get("tags"))
    }

    private fun click(main: EmployeeActivity, text: String) {
        var node: SemanticsNode? = null
        SignedInApp.waitFor("\"$text\" on screen") { node = find(main.window.decorView, text); node != null }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        SignedInApp.idle()
    }

    private fun find(view: View, text: String): SemanticsNode? = when {
        !view.isShown -> null
        view is ViewRootForTest -> findNode(view.semanticsOwner.unmergedRootSemanticsNode, text)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun hasText(node: SemanticsNode, text: String) =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }

    private fun findNode(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf {
            it.config.getOrNull(SemanticsActions.OnClick) != null && (hasText(it, text) || it.children.any { c -> hasText(c, text) })
        } ?: node.children.firstNotNullOfOrNull { findNode(it, text) }
}
