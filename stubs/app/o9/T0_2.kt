// Stands in for the shrunk build of kotlinx-coroutines' kotlinx.coroutines.JobKt (as o9.T0_2):
// hands b (Job$default, with the caller's mask) on to the real Job().
@file:JvmName("T0_2")

package o9

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

@JvmName("b")
fun jobB(parent: Job?, mask: Int, marker: Any?): CompletableJob = Job(if (mask and 1 != 0) null else parent)
