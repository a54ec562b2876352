// Bridge: stands in for the shrunk build of the Compose runtime (moved to app.frame), where
// StateFactory was androidx.compose.runtime.SnapshotStateKt; its mutableStateOf took Kotlin's
// default mask (the synthetic mutableStateOf$default, which Java cannot call), so it hands on to
// the real mutableStateOf. derivedStateOf is called on the real SnapshotStateKt.
@file:JvmName("StateFactory")

package app.frame

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** mutableStateOf(value, policy) with Kotlin's default mask: bit 2 set means the default policy. */
@JvmName("mutableStateOf")
fun <T> factoryMutableStateOf(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> =
    androidx.compose.runtime.mutableStateOf(value, if (mask and 2 != 0) structuralEqualityPolicy() else policy!!)
