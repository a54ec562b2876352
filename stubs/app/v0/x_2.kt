// Bridge: stands in for the shrunk build of the Compose runtime (package v0), where x_2 was
// androidx.compose.runtime.CompositionLocalKt; d was compositionLocalOf$default, which Java cannot
// call (synthetic), so it hands on to the real compositionLocalOf.
@file:JvmName("x_2")

package v0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy

/** compositionLocalOf(policy, defaultFactory) with Kotlin's default mask: bit 1 set means the default policy. */
@JvmName("d")
fun <T> compositionLocalOfDefault(
    policy: SnapshotMutationPolicy<T>?,
    defaultFactory: () -> T,
    mask: Int,
    marker: Any?
): ProvidableCompositionLocal<T> =
    compositionLocalOf(if (mask and 1 != 0) structuralEqualityPolicy() else policy!!, defaultFactory)
