/*
 * Requests the next page once the recorded last index equals the list's final index and the list
 * holds at least limit items.
 */
package app.editor

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
internal fun <T> LoadMoreEffect(
    lazyListState: LazyListState,
    scrollIndex: Int,
    onLoadMore: suspend (Int) -> Unit,
    items: List<T>,
    state: MutableState<Int>,
    lastLoadElementIndex: MutableState<Int>,
    limit: Int
) {
    LaunchedEffect(lazyListState.firstVisibleItemIndex, scrollIndex) {
        if (state.value != lastLoadElementIndex.value
            && state.value == items.lastIndex
            && items.size >= limit) {
            // Stored before the call, so a relaunch with the same recorded index does nothing;
            // e.g. 20 items, limit 20: 19 stored, onLoadMore(20).
            lastLoadElementIndex.value = state.value
            onLoadMore(items.size)
        }
    }
}
