package app.db.dao

import app.db.model.DbHistoryItem

interface FeedSyncer {
    suspend fun loadFeeds()

    suspend fun fetchItems(id: Long, type: Int): List<DbHistoryItem>

    suspend fun fetchDetail(feedId: Long): List<DbHistoryItem>

    suspend fun refreshFeed(feedId: Long)

    suspend fun collectIds(item: List<DbHistoryItem>)

    suspend fun storeItems(item: List<DbHistoryItem>)

    suspend fun fetchRange(id: Long, type: Int): List<DbHistoryItem> {
        val mergedItems = fetchItems(id, type)
        // Each item's relatedItems is replaced in place by its fetchDetail result, with one call
        // per item.
        return mergedItems.map {
            it.relatedItems = fetchDetail(it.historyItemId)
            it
        }
    }

    /**
     * Same as runCollectIds, with refreshFeed run first.
     */
    suspend fun mergeFeed(feedId: Long, items: List<DbHistoryItem>) {
        refreshFeed(feedId)
        collectIds(items)
        val allSubItems = mutableListOf<DbHistoryItem>()
        // An empty items list still calls storeItems, with an empty list.
        items.forEach { allSubItems.addAll(it.relatedItems) }
        storeItems(allSubItems)
    }

    suspend fun runCollectIds(items: List<DbHistoryItem>) {
        collectIds(items)
        val allSubItems = mutableListOf<DbHistoryItem>()
        items.forEach { allSubItems.addAll(it.relatedItems) }
        storeItems(allSubItems)
    }
}
