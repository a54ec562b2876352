@file:JvmName("PagedItemsWithEdge")

package app.editor

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The paged list under the names the client card's users list calls it with: [visibleItemsCount]
 * rows a page, [loadMore] the short-list threshold, [onClick] the pull-to-refresh and
 * [visibleEdgeIndexSelection] the load of the next page.
 */
@Composable
fun <T> PagedItems(
    items: List<T>,
    itemKey: (Int, T) -> Any,
    visibleItemsCount: Int,
    loadMore: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    visibleEdgeIndexSelection: (Int) -> Unit,
    item: @Composable (T) -> Unit,
) = PagedItems(
    items = items,
    limit = visibleItemsCount,
    scrollToTopThreshold = loadMore,
    itemKey = itemKey,
    onRefresh = onClick,
    onLoadMore = { visibleEdgeIndexSelection(it) },
    modifier = modifier,
    listItem = item,
)
