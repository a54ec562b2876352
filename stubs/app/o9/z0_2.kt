// Stands in for the shrunk build of kotlinx-coroutines' kotlinx.coroutines.SupervisorKt (as
// o9.z0_2): hands b (SupervisorJob$default, with the caller's mask) on to the real SupervisorJob().
@file:JvmName("z0_2")

package o9

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

@JvmName("b")
fun supervisorJobB(parent: Job?, mask: Int, marker: Any?): CompletableJob = SupervisorJob(if (mask and 1 != 0) null else parent)
