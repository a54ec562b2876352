/*
 * Keeps a list screen's loading flag, visibility, selection, items and picked items in state
 * flows, and changes them in coroutines on a background scope. toggleSelection sends an item down
 * one of three paths: it is already in the selection, loading is set, or neither. publishResults
 * sends the selection followed by the picked items to results. Each call launches its own
 * coroutine on Dispatchers.Default, so updates from separate calls can run in any order.
 */
package app.informer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ListViewModel constructor() {
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others launched here.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val events = MutableSharedFlow<Unit>()
    private val loading = MutableStateFlow(false)
    private val loadingState = loading.asStateFlow()
    private val selection = MutableStateFlow<List<Any?>>(emptyList())
    private val selectionState = selection.asStateFlow()
    private val items = MutableStateFlow<List<Any?>>(emptyList())
    private val itemsState = items.asStateFlow()
    private val selectedItems = MutableStateFlow<List<Any?>>(emptyList())
    private val selectedItemsState = selectedItems.asStateFlow()
    /**
     * With no replay, a result reaches only collectors that are subscribed when it is emitted.
     */
    private val results = MutableSharedFlow<List<Any?>>()
    private val resultsState = results.asSharedFlow()
    private val visible = MutableStateFlow(false)
    private val visibleState = visible.asStateFlow()

    fun getEvents() = events.asSharedFlow()

    fun getLoadingState() = loadingState

    fun getSelectionState() = selectionState
    fun getItemsState() = itemsState

    fun getSelectedItemsState() = selectedItemsState

    fun getResults() = resultsState

    fun getVisibleState() = visibleState

    /**
     * Callers get the mutable flow and can write to it directly, outside toggleSelection.
     */
    fun getSelection() = selection
    fun getItems() = items

    fun publishResults() {
        scope.launch {
            // Duplicates are kept: selection [a] and picked [b, a] give [a, b, a].
            results.emit(selectionState.value + selectedItemsState.value)
        }
    }

    fun toggleSelection(item: Any?) {
        scope.launch {
            when {
                // This branch is checked first, so an item already in the selection is removed
                // even while loading.
                item in selectionState.value -> {
                    selection.update { it.minus(item) }
                    println()
                    events.emit(Unit)
                    visible.emit(true)
                }
                // While loadingState is set, the item replaces all picked items and clears the selection
                loadingState.value -> {
                    selectedItems.emit(listOf(item))
                    // When the selection is already empty, the return skips the event.
                    if (selection.value.isEmpty()) return@launch
                    selection.emit(emptyList())
                    println()
                    events.emit(Unit)
                }
                else -> {
                    selectedItems.update {
                        if (item in it) it.minus(item)
                        else it + item
                    }
                }
            }
        }
    }
}
