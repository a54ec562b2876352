// Bridge: stands in for the shrunk build of the Compose runtime (moved to app.frame), whose
// Updater kept its name but not its members (a/of, c/set); each member hands on to the real
// androidx.compose.runtime.Updater, whose JVM names (constructor-impl, set-impl) Java cannot call.
@file:JvmName("Updater")

package app.frame

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Updater(composer): the inline class wraps the composer as is, so the composer is handed back. */
@JvmName("a")
fun updaterOf(composer: Composer): Composer = composer

/** Same as [updaterOf], under the name some callers use. */
@JvmName("of")
fun of(composer: Composer): Composer = composer

/** Updater.set: runs [block] on the node with [value] when the node is new or [value] changed. */
@JvmName("c")
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/** Same as [set], under the name some callers use. */
@JvmName("set")
fun <T, V> setValue(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
