// Bridge: stands in for the shrunk build of the Compose runtime (moved to app.frame), where
// SnapshotStateKt kept its name; mutableStateOf$default (also called h) is synthetic in the real
// androidx.compose.runtime.SnapshotStateKt, so Java cannot call it: it hands on to mutableStateOf.
@file:JvmName("SnapshotStateKt")

package app.frame

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/** mutableStateOf(value, policy) with Kotlin's default mask: bit 2 set means the default policy. */
@JvmName("mutableStateOf\$default")
fun <T> mutableStateOfDefault(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> =
    mutableStateOf(value, if (mask and 2 != 0) structuralEqualityPolicy() else policy!!)

/** Same as [mutableStateOfDefault], under its shrunk name h. */
@JvmName("h")
fun <T> snapshotMutableStateOf(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> =
    mutableStateOf(value, if (mask and 2 != 0) structuralEqualityPolicy() else policy!!)
