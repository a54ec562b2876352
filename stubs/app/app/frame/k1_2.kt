// Bridge: stands in for the shrunk build of the Compose runtime (moved to app.frame), where k1_2 was
// androidx.compose.runtime.SnapshotStateKt; h was mutableStateOf$default, which Java cannot call
// (synthetic), so it hands on to the real mutableStateOf. Its other members are called by their
// real names on the real SnapshotStateKt.
@file:JvmName("k1_2")

package app.frame

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/** mutableStateOf(value, policy) with Kotlin's default mask: bit 2 set means the default policy. */
@JvmName("h")
fun <T> k1MutableStateOf(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> =
    mutableStateOf(value, if (mask and 2 != 0) structuralEqualityPolicy() else policy!!)
