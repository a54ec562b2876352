// Bridge: stands in for the shrunk build of the Compose runtime (moved to app.frame), where A1_2
// was androidx.compose.runtime.Updater; each member hands on to the real Updater, whose JVM names
// (constructor-impl, set-impl) Java cannot call. An object with static members, so that the Java
// and the Kotlin callers both keep their A1_2.a(..)/A1_2.c(..) calls.
package app.frame

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object A1_2 {
    /** Updater(composer): the inline class wraps the composer as is, so the composer is handed back. */
    @JvmStatic
    fun a(composer: Composer): Composer = composer

    /** Updater.set: runs [block] on the node with [value] when the node is new or [value] changed. */
    @JvmStatic
    fun <T, V> c(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
}
