package components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.editor.PagedItems

/**
 * The asset list's paged list (app.editor.PagedItems under the list screen's names): pull to
 * refresh calls [onRefresh], reaching the last of at least [limit] items calls [onLoadMore] with
 * the number of items shown.
 */
@Composable
fun <T> PagingList(
    items: List<T>,
    limit: Int,
    scrollToTopThreshold: Int,
    state: MutableState<Int>,
    lazyListState: LazyListState,
    key: (Int, T) -> Any,
    onRefresh: () -> Unit,
    onLoadMore: suspend (Int) -> Unit,
    modifier: Modifier = Modifier,
    listItem: @Composable (T) -> Unit,
) = PagedItems(
    items = items,
    limit = limit,
    scrollToTopThreshold = scrollToTopThreshold,
    state = state,
    lazyListState = lazyListState,
    itemKey = key,
    onRefresh = onRefresh,
    onLoadMore = onLoadMore,
    modifier = modifier,
    listItem = listItem,
)
