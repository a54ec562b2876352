@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package ru.valridex.intradesk

import android.app.Activity
import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.valridex.intradesk.ui.login.LoginActivity
import ru.valridex.intradesk.ui.splash.SplashActivity
import standin.BackendServer

/**
 * Shared fixture of the job tests: the backend stand-in on 127.0.0.1 with one user, signed in
 * through the app's own sign-in screen (LoginActivity and its LoginViewModel from the DI graph: the
 * custom host, then login and password), so that prefs, the DB and the tokens hold the session as
 * after a real sign-in. [launch] then starts the app as a device does (SplashActivity) and follows
 * it to the signed-in user's main screen. Close it after the test (stops the server).
 */
class SignedInApp private constructor(val server: BackendServer, val login: String) : AutoCloseable {

    /** Starts the launcher (SplashActivity) with [intent]'s data and follows each started screen. */
    fun launch(intent: Intent = Intent(app, SplashActivity::class.java)): Activity {
        var next: Intent? = intent
        var activity: Activity? = null
        var steps = 0
        while (next?.component != null && steps++ < 5) { // a system screen (permission request) ends it
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, next).setup().get()
            idle()
            next = nextScreen(activity)
        }
        return activity!!
    }

    /** Launches and checks the screen reached is [type]. */
    fun <A : Activity> launch(type: Class<A>, intent: Intent = Intent(app, SplashActivity::class.java)): A {
        val activity = launch(intent)
        check(type.isInstance(activity)) { "reached ${activity.javaClass.name}, not ${type.name}" }
        return type.cast(activity)
    }

    /** The next app screen [activity] started (system screens such as settings or the dialer are skipped). */
    private fun nextScreen(activity: Activity): Intent? {
        while (true) {
            val started = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: return null
            if (started.component?.packageName == app.packageName) return started
        }
    }

    override fun close() = server.close()

    /**
     * Task 41 ("Не печатает принтер", №1041) whose history holds one attachment by Анна Смирнова:
     * the file [fileId] named [fileName] is kept at the stand-in with its [bytes].
     */
    /** The card tests' task: id 41, number 1041, with [name] and the [fields] a test adds. */
    fun addTask(name: String = "Не печатает принтер", fields: com.google.gson.JsonObject.() -> Unit = {}) =
        server.add(BackendServer.TASKS, com.google.gson.JsonObject().apply {
            addProperty("id", 41)
            addProperty("tasknumber", 1041)
            addProperty("name", name)
            fields()
        })

    fun addTaskWithAttachment(fileId: String, fileName: String, contentType: String, bytes: ByteArray) {
        addTask()
        server.add("files/api/stored", com.google.gson.JsonObject().apply {
            addProperty("id", fileId)
            addProperty("ContentType", contentType)
            addProperty("bytes", java.util.Base64.getEncoder().encodeToString(bytes))
        })
        server.add("taskhistory/api/v2.0/lifetime/41/full", com.google.gson.JsonObject().apply {
            addProperty("uid", "h1")
            addProperty("userid", 7)
            addProperty("username", "Анна Смирнова")
            addProperty("eventat", "2026-12-01T10:00:00Z")
            add("events", com.google.gson.JsonObject().apply {
                add("data", com.google.gson.JsonArray().apply { add(com.google.gson.JsonObject().apply {
                    addProperty("blockname", "attachments"); addProperty("type", 0)
                    addProperty("stringvalue", """{"Id":"$fileId","Name":"$fileName","ContentType":"$contentType"}""")
                }) })
            })
        })
    }

    companion object {
        const val PASSWORD = "secret"
        private val app get() = RuntimeEnvironment.getApplication()

        /**
         * Starts the stand-in, adds [login] (an employee, or a client user) and signs in with it
         * through LoginActivity.
         */
        @JvmStatic
        fun start(employee: Boolean = true, login: String = "ivan", fullName: String = "Иван Петров"): SignedInApp {
            val server = BackendServer("acme").start(0)
            server.addUser(login, PASSWORD, fullName, "$login@example.com", employee)
            val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            val model = screen.viewModel
            model.verifyHost(server.url())
            waitFor("the host checked") { model.isHostVerified.value }
            model.login(server.url(), login, PASSWORD)
            waitFor("the main screen started") { shadowOf(screen).peekNextStartedActivity() != null }
            shadowOf(screen).nextStartedActivity
            return SignedInApp(server, login)
        }

        /** Runs the main looper (where view models post) until [done], or fails after 30 s (real time: a busy machine runs slowly). */
        @JvmStatic
        fun waitFor(what: String, timeoutMs: Long = 30_000, detail: () -> Any? = { "" }, done: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                // the clock moves on one frame a round, so that Compose recomposes and redraws
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                if (done()) return
                check(System.currentTimeMillis() < end) { "timed out waiting for $what ${detail()}" }
                Thread.sleep(20)
            }
        }

        @JvmStatic
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** The screen turns: the system rebuilds [before] and its fragments; returns the new activity. */
        @JvmStatic
        fun <A : Activity> turn(before: A): A {
            before.recreate()
            idle()
            @Suppress("UNCHECKED_CAST")
            return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single { it !== before && it.javaClass == before.javaClass } as A
        }

        /** The texts the screen shows: its TextViews and its Compose semantics texts. */
        @JvmStatic
        fun texts(activity: Activity): List<String> {
            val out = mutableListOf<String>()
            fun node(n: SemanticsNode) {
                n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                n.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
                n.children.forEach(::node)
            }
            fun view(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && !v.text.isNullOrEmpty()) out += v.text.toString()
                if (v is ViewRootForTest) node(v.apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
                else if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
            }
            view(activity.window.decorView)
            return out
        }

        /** Clicks the Compose node that shows [text] (or its nearest clickable parent). */
        @JvmStatic
        fun click(activity: Activity, text: String) {
            fun find(n: SemanticsNode): SemanticsNode? {
                val own = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                    n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
                if (own) return n
                return n.children.firstNotNullOfOrNull(::find)
            }
            fun roots(v: View): List<ViewRootForTest> = when (v) {
                is ViewRootForTest -> listOf(v.apply { measureAndLayoutForTest() })
                is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
                else -> emptyList()
            }
            var target = roots(activity.window.decorView)
                .firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
                ?: error("no \"$text\" on the screen")
            while (target.config.getOrNull(SemanticsActions.OnClick) == null) {
                target = target.parent ?: error("\"$text\" is not clickable")
            }
            target.config[SemanticsActions.OnClick].action!!.invoke()
            idle()
        }

        /** Types [text] into the [index]th text field the screen shows (its Compose editable nodes, in order). */
        @JvmStatic
        fun type(activity: Activity, index: Int, text: String) {
            val fields = mutableListOf<SemanticsNode>()
            fun find(n: SemanticsNode) {
                if (n.config.getOrNull(SemanticsActions.SetText) != null) fields += n
                n.children.forEach(::find)
            }
            fun roots(v: View): List<ViewRootForTest> = when (v) {
                is ViewRootForTest -> listOf(v.apply { measureAndLayoutForTest() })
                is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
                else -> emptyList()
            }
            roots(activity.window.decorView).forEach { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            fields.getOrNull(index)?.config?.get(SemanticsActions.SetText)?.action?.invoke(androidx.compose.ui.text.AnnotatedString(text))
                ?: error("no text field $index on the screen")
            // a few frames, so that the field's effects run as they would before the next tap
            repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        }

        /** The views of every window on the screen: the activities', dialogs' and popups', topmost last. */
        private fun windows(): List<View> = android.view.WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

        private fun views(v: View): List<View> =
            listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

        private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)

        private fun composeNodes(): List<SemanticsNode> = windows().flatMap(::views).filterIsInstance<ViewRootForTest>()
            .flatMap { nodes(it.apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode) }

        /**
         * Ends the compositions of the screens still open (as leaving them does) and runs the
         * frames they left queued, so that the next test of the same class redraws (Compose keeps
         * one UI dispatcher a JVM). Loads the screens had in flight end on other threads and come
         * back to the main looper a moment later: it runs until it has stayed quiet for a while.
         */
        @JvmStatic
        fun disposeScreens() {
            android.view.WindowManagerGlobal.getInstance().windowViews.forEach { (it as? ViewGroup)?.removeAllViews() }
            var quiet = 0
            for (i in 0 until 40) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(25)
                quiet = if (shadowOf(Looper.getMainLooper()).isIdle) quiet + 1 else 0
                if (quiet == 8) break
            }
        }

        /** The texts shown in every window (dialogs and popups too): TextViews and Compose texts. */
        @JvmStatic
        fun windowTexts(): List<String> = windows().flatMap(::views).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } +
            composeNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

        /** Every Compose semantics node under [view] (an activity's decor view). */
        @JvmStatic
        fun nodes(view: View): List<SemanticsNode> = views(view).filterIsInstance<ViewRootForTest>()
            .flatMap { nodes(it.apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode) }

        /** Clicks what shows [text] in the topmost window that has it: a view (or its clickable parent) or a Compose node. */
        @JvmStatic
        fun clickText(text: String) {
            val view = windows().flatMap(::views).lastOrNull { it is TextView && it.isShown && it.text.toString() == text }
            if (view != null) {
                var target: View = view
                while (!target.isClickable) target = target.parent as? View ?: error("\"$text\" is not clickable")
                target.performClick()
            } else {
                var node = composeNodes().lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
                    ?: error("no \"$text\" on the screen: ${windowTexts()}")
                while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: error("\"$text\" is not clickable")
                node.config[SemanticsActions.OnClick].action!!.invoke()
            }
            idle()
        }

        /** From the main screen's task list, taps the task named [name] and waits for its card. */
        @JvmStatic
        fun openTask(activity: Activity, name: String, number: Long) {
            waitFor("\"$name\" on the list") { name in texts(activity) }
            click(activity, name)
            waitFor("the card of task $number") { "Заявка №$number" in texts(activity) }
        }

        /** Types [text] into the screen's first text field, as the keyboard does. */
        @JvmStatic
        fun type(activity: Activity, text: String) {
            fun find(n: SemanticsNode): SemanticsNode? =
                n.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: n.children.firstNotNullOfOrNull(::find)
            fun roots(v: View): List<ViewRootForTest> = when (v) {
                is ViewRootForTest -> listOf(v)
                is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
                else -> emptyList()
            }
            val field = roots(activity.window.decorView).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            field.config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString(text))
            idle()
        }

        /**
         * [start] with Compose's animations as a UI test host runs them, so that a test can open a
         * menu or popup and pick in it. Robolectric hands each frame that Compose asks for at once
         * and at the same clock time, so what asks for frame after frame never lets [idle] return:
         * an open Popup (every DropdownMenu's too) polls its anchor's place on screen each frame, as
         * an infinite animation does, and a menu's enter and exit animations never reach their end.
         * The app's windows therefore compose with a duration scale of 0 (animations end in their
         * first frame, as with a device's animations off) and an infinite animation policy that
         * cancels such frame-by-frame loops, as Compose's own test host does. Set before the first
         * screen composes; it holds for the rest of the test class's JVM.
         */
        @JvmStatic
        fun startWithoutAnimations(employee: Boolean = true, login: String = "ivan", fullName: String = "Иван Петров"): SignedInApp {
            val testHost = object : androidx.compose.ui.platform.InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R =
                    throw kotlinx.coroutines.CancellationException("no infinite animations under the test host")
            } + object : androidx.compose.ui.MotionDurationScale {
                override val scaleFactor = 0f
            }
            androidx.compose.ui.platform.WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(testHost) }
            return start(employee, login, fullName)
        }
    }
}
