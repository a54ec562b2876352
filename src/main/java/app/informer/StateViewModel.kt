package app.informer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StateViewModel {

    /**
     * Updates are launched, so a read right after a call may still see the old value.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val state = MutableStateFlow<InformerEvent>(InformerEvent.Idle)

    fun getState() = state.asStateFlow()
    fun resetState() {
        scope.launch {
            state.emit(InformerEvent.Idle)
        }
    }

    /** Ends what the informer shows (back to idle). */
    fun stopWork() = resetState()

    fun updateState(state: InformerEvent) {
        scope.launch {
            // The qualifier targets the property; the parameter shadows it.
            this@StateViewModel.state.emit(state)
        }
    }
}
