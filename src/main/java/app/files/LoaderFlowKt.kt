package app.files

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

// Sets the loader flag when collection starts and clears it when the flow completes
fun <T> Flow<T>.collectLoaderFlow(loaderFlow: MutableStateFlow<Boolean>): Flow<T> {
    // onCompletion also runs on failure or cancellation, so the flag always clears.
    return onStart { loaderFlow.emit(true) }
        .onCompletion { loaderFlow.emit(false) }
}
