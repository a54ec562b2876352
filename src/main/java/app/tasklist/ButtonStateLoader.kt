/*
 * Feeds each interaction from the list state's interaction source into a ButtonStateUpdater;
 * launchLoad suspends for as long as that collection runs.
 */
package app.tasklist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

class ButtonStateLoader(
    private val listState: LazyListState,
    private val enabled: MutableState<Boolean>
) {
    suspend fun launchLoad() {
        listState.interactionSource.interactions.collect(ButtonStateUpdater(listState, enabled))
    }
}
