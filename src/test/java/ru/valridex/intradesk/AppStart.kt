package ru.valridex.intradesk

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.BackendServer
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command (README): runs the app under Robolectric as a device would start it. It starts
 * the backend stand-in on 127.0.0.1 (port from -Dbackend.port, else a free one; type its address
 * as the custom host at sign-in), launches the manifest's launcher activity (SplashActivity through
 * IntraDeskApp), follows each activity that the screen starts, and writes what every screen it
 * reaches shows (views: texts, fields, buttons; Compose semantics) to target/screens/NN-Name.txt.
 * Run: mvn -B test -Dtest=AppStart (not part of the normal test run).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class AppStart {

    @Test
    fun start() {
        val dir = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
        BackendServer("tenant").start(Integer.getInteger("backend.port", 0)).use { server ->
            File(dir, "backend.txt").writeText("backend stand-in: ${server.url()}\n")
            // The vendor's help desk: a second stand-in that checks the apikey; the remote config takes
            // its address and key (and the request's type, service and tags) from these settings.
            val support = BackendServer("support").acceptApiKey("start-key").start(0)
            mapOf("support_system_url" to support.url(), "support_api_key" to "start-key", "support_task_type" to "1",
                "support_service" to "1", "support_tags" to "android").forEach { (key, value) -> System.setProperty("remoteconfig.$key", value) }
            val app: Application = RuntimeEnvironment.getApplication()
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("the manifest names no launcher activity")
            var step = 0
            while (intent != null && step < MAX_SCREENS) {
                val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                shadowOf(Looper.getMainLooper()).idle()
                val text = buildString {
                    appendLine("screen: ${type.name}")
                    appendLine("intent: $intent ${intent!!.extras?.keySet()?.associateWith { intent!!.extras?.get(it) } ?: ""}")
                    if (activity.isFinishing) appendLine("finishing: yes")
                    describeView(activity.window.decorView, 0, this)
                }
                File(dir, "%02d-%s.txt".format(step, type.simpleName)).writeText(text)
                intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
                step++
            }
        }
    }

    private fun describeView(view: View, depth: Int, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        val pad = "  ".repeat(depth)
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val line = when (view) {
            is EditText -> "field${id?.let { " #$it" } ?: ""}: \"${view.text}\" hint \"${view.hint ?: ""}\""
            is CompoundButton -> "toggle${id?.let { " #$it" } ?: ""}: \"${view.text}\" checked=${view.isChecked}"
            is Button -> "button${id?.let { " #$it" } ?: ""}: \"${view.text}\"${if (view.isEnabled) "" else " (disabled)"}"
            is TextView -> if (view.text.isNullOrEmpty()) null else "text${id?.let { " #$it" } ?: ""}: \"${view.text}\""
            else -> null
        }
        if (line != null) out.append(pad).appendLine(line)
        if (view is ViewRootForTest) {
            out.append(pad).appendLine("compose:")
            describeNode(view.semanticsOwner.unmergedRootSemanticsNode, depth + 1, out)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) describeView(view.getChildAt(i), depth + 1, out)
        }
    }

    private fun describeNode(node: SemanticsNode, depth: Int, out: StringBuilder) {
        val config = node.config
        val parts = mutableListOf<String>()
        config.getOrNull(SemanticsProperties.EditableText)?.let { parts += "field: \"$it\"" }
        config.getOrNull(SemanticsProperties.Text)?.let { texts -> parts += "text: \"${texts.joinToString(" ")}\"" }
        config.getOrNull(SemanticsProperties.ContentDescription)?.let { parts += "description: \"${it.joinToString(" ")}\"" }
        config.getOrNull(SemanticsProperties.Role)?.let { parts += "role: $it" }
        if (config.getOrNull(SemanticsActions.OnClick) != null) parts += "clickable"
        if (config.getOrNull(SemanticsProperties.Disabled) != null) parts += "disabled"
        if (parts.isNotEmpty()) out.append("  ".repeat(depth)).appendLine(parts.joinToString(", "))
        node.children.forEach { describeNode(it, depth + 1, out) }
    }

    companion object {
        private const val MAX_SCREENS = 10

        /** The same start without Maven's test phase, on compiled classes (see README). */
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppStart::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
