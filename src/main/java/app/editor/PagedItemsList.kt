/*
 * Shows items in a swipe-to-refresh lazy column and drives paging through two shared integer
 * states: the index of the last item composed, and the index a load was last requested for.
 * Composing the final row records its index. The load effect compares both states and calls
 * onLoadMore. A refresh calls onRefresh and resets both states to zero. The two public overloads
 * only rename parameters and forward to PagedItems.
 */
@file:JvmName("PagedItemsList")

package app.editor

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/** The paged list of the list screens: [lastElement] keeps the last shown index, [onLoadMore] gets it. */
@Composable
fun <T> PagedItemsList(
    items: List<T>,
    limit: Int,
    scrollToTopThreshold: Int,
    lastElement: MutableState<Int>,
    lazyListState: LazyListState,
    getItemId: (Int, T) -> Any,
    onRefresh: () -> Unit,
    onLoadMore: (Int) -> Unit,
    itemView: @Composable (T) -> Unit,
) = PagedItems(
    items = items,
    limit = limit,
    scrollToTopThreshold = scrollToTopThreshold,
    state = lastElement,
    lazyListState = lazyListState,
    itemKey = getItemId,
    onRefresh = onRefresh,
    onLoadMore = { onLoadMore(it) },
    listItem = itemView,
)

/** The paged list over a list state that its caller keeps: [onLoad] refreshes, [onVisibleIndexChanged] loads on. */
@Composable
fun <T> PagedItemsList(
    items: List<T>,
    pageSize: Int,
    loadThreshold: Int,
    state: LazyListState,
    key: (Int, T) -> Any,
    onLoad: () -> Unit,
    onVisibleIndexChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
    listItem: @Composable (T) -> Unit,
) = PagedItems(
    items = items,
    limit = pageSize,
    scrollToTopThreshold = loadThreshold,
    lazyListState = state,
    itemKey = key,
    onRefresh = onLoad,
    onLoadMore = { onVisibleIndexChanged(it) },
    modifier = modifier,
    listItem = listItem,
)

@Composable
fun <T> PagedItems(
    items: List<T>,
    limit: Int,
    scrollToTopThreshold: Int,
    state: MutableState<Int> = remember { mutableStateOf(0) },
    lazyListState: LazyListState = rememberLazyListState(),
    refreshState: SwipeRefreshState = rememberSwipeRefreshState(false),
    itemKey: (Int, T) -> Any,
    onRefresh: () -> Unit,
    onLoadMore: suspend (Int) -> Unit = {},
    modifier: Modifier = Modifier,
    listItem: @Composable (T) -> Unit,
) {
    // Held only here, so neither overload can read or reset the index that last triggered a load.
    val lastLoadElementIndex = remember { mutableStateOf(0) }
    // Remembered against onRefresh and state, so the SwipeRefresh callback changes only when one
    // of them does.
    val lastLoad: () -> Unit = remember(onRefresh, state) {
        {
            onRefresh()
            // Resetting both states to 0 lets the reloaded list page again from its first page.
            // Without it, a stored 19 would block the load, because index 19 is not above 19.
            state.value = 0
            lastLoadElementIndex.value = 0
        }
    }
    // Passing state.value as scrollIndex reads the state in this content. Recording a new last
    // index therefore relaunches the load effect even when the first visible item stays the same.
    SwipeRefresh(
        state = refreshState,
        modifier = modifier,
        onRefresh = lastLoad,
        content = {
            // LazyColumnContent is a composable function, not a LazyListScope
            LazyColumnContent(
                items = items,
                itemKey = itemKey,
                listItem = listItem,
                state = state,
                lastLoadElementIndex = lastLoadElementIndex,
                lazyListState = lazyListState
            )

            LoadMoreEffect(
                lazyListState,
                state.value,
                onLoadMore,
                items,
                state,
                lastLoadElementIndex,
                limit
            )
        }
    )

    // Scroll back to the top whenever the first item of a short list changes
    if (items.size <= scrollToTopThreshold) {
        // Keyed on the first item, so it runs on entering the threshold and again when that item
        // changes by equality; e.g. threshold 20, a refreshed 15-item list with a new head jumps
        // to 0.
        LaunchedEffect(items.firstOrNull()) {
            lazyListState.scrollToItem(0)
        }
    }
}

@Composable
private fun <T> LazyColumnContent(
    items: List<T>,
    itemKey: (Int, T) -> Any,
    listItem: @Composable (T) -> Unit,
    state: MutableState<Int>,
    lastLoadElementIndex: MutableState<Int>,
    lazyListState: LazyListState
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyListState,
    ) {
        ItemsList(
            items = items,
            itemKey = itemKey,
            listItem = listItem,
            state = state,
            lastLoadElementIndex = lastLoadElementIndex
        )
    }
}

private fun <T> LazyListScope.ItemsList(
    items: List<T>,
    itemKey: (Int, T) -> Any,
    listItem: @Composable (T) -> Unit,
    state: MutableState<Int>,
    lastLoadElementIndex: MutableState<Int>
) {
    // Keys from itemKey must be unique within the list, since LazyColumn rejects duplicates; a
    // null contentType puts every row in one type for reuse.
    itemsIndexed(
        items = items,
        key = itemKey,
        contentType = { _, _ -> null }
    ) { index, item ->
        listItem(item)

        // Record the last index once it is shown past the previously recorded one
        if (index == items.lastIndex && index > state.value) {
            // Set while the last row composes, so the index only grows, e.g. 19 then 39, until a
            // refresh resets it.
            state.value = index
            // Clearing the requested index makes it differ from the new recorded one, which lets
            // LoadMoreEffect request the next page.
            lastLoadElementIndex.value = 0
        }
    }
}
