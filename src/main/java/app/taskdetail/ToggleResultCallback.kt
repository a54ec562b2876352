package app.taskdetail

import androidx.compose.runtime.MutableState

internal class ToggleResultCallback(
    private val busy: MutableState<Boolean>,
    private val like: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // Clearing busy lets ToggleRequestAction send again. The like flag flips only when p1 reports success.
        busy.value = false
        if (p1) like.value = !like.value
    }
}
