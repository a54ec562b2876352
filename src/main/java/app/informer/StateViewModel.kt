package app.informer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StateViewModel {

    /**
     * Updates are launched undispatched, so they take effect in the order of the calls.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val state = MutableStateFlow<InformerEvent>(InformerEvent.Idle)

    fun getState() = state.asStateFlow()
    fun resetState() {
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            state.emit(InformerEvent.Idle)
        }
    }

    /** Ends what the informer shows (back to idle). */
    fun stopWork() = resetState()

    fun updateState(state: InformerEvent) {
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // The qualifier targets the property; the parameter shadows it.
            this@StateViewModel.state.emit(state)
        }
    }
}
