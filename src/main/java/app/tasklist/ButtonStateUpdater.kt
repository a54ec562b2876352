/*
 * Collects list interactions and sets the shared enabled flag. When a drag starts, the flag stays
 * on only if every item is visible and their summed heights fit the viewport. Any other
 * interaction turns it back on.
 */
package app.tasklist

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.interaction.DragInteraction.Start as b_2
import kotlinx.coroutines.flow.FlowCollector

class ButtonStateUpdater(
    private val listState: LazyListState,
    private val enabled: MutableState<Boolean>
) : FlowCollector<Interaction> {

    override suspend fun emit(value: Interaction) {
        updateButtons(value)
    }

    suspend fun updateButtons(event: Interaction) {
        val layoutInfo = listState.layoutInfo
        // The counts match only when no item is off screen; for example, 10 items with 6 visible
        // gives false.
        val allItemsVisible = layoutInfo.totalItemsCount == layoutInfo.visibleItemsInfo.size
        val totalContentHeight = layoutInfo.visibleItemsInfo
            .sumOf { it.size }
        // Adds up only the visible item sizes, without spacing, and compares the total with
        // viewportEndOffset.
        val contentFits = totalContentHeight <= layoutInfo.viewportEndOffset

        // For this interaction type the state stays enabled only if the whole list fits on screen
        enabled.value = when (event) {
            is b_2 -> allItemsVisible && contentFits
            else -> true
        }
    }
}
