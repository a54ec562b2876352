/*
 * Callback that writes each received r_2 value into the given state.
 */
package app.taskdetail

import A1.r_2
import androidx.compose.runtime.MutableState

internal class DurationUpdater(private val state: MutableState<r_2>) : Function1<r_2, Unit> {
    override fun invoke(it: r_2) {
        state.value = it
    }
}
