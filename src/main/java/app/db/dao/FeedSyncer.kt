/*
 * Declares history item and event storage; its default methods load each item's events, and save
 * items before their flattened events.
 */
package app.db.dao

import app.db.model.DbHistoryEvent
import app.db.model.DbHistoryItem

interface FeedSyncer {
    suspend fun deleteAll()

    suspend fun fetchItems(id: Long, type: Int): List<DbHistoryItem>

    suspend fun fetchItemDetail(feedId: Long): List<DbHistoryEvent>

    suspend fun deleteByTaskId(feedId: Long)

    suspend fun insert(item: List<DbHistoryItem>)

    suspend fun insertAll(item: List<DbHistoryEvent>)

    /**
     * Each item's relatedItems is overwritten by one fetchItemDetail call on its historyItemId, so
     * three items need four fetches.
     */
    suspend fun fetchHistoryDefault(id: Long, type: Int): List<DbHistoryItem> {
        val mergedItems = fetchItems(id, type)
        return mergedItems.map {
            it.relatedItems = fetchItemDetail(it.historyItemId)
            it
        }
    }

    /**
     * Deletes by feedId first, then inserts the items, then inserts all their related events in
     * one insertAll call.
     */
    suspend fun replaceHistoryDefault(feedId: Long, items: List<DbHistoryItem>) {
        deleteByTaskId(feedId)
        insert(items)
        val allSubItems = mutableListOf<DbHistoryEvent>()
        items.forEach { allSubItems.addAll(it.relatedItems) }
        insertAll(allSubItems)
    }

    /**
     * Uses the same write order as replaceHistoryDefault but deletes nothing first.
     */
    suspend fun saveAllDefault(items: List<DbHistoryItem>) {
        insert(items)
        val allSubItems = mutableListOf<DbHistoryEvent>()
        items.forEach { allSubItems.addAll(it.relatedItems) }
        insertAll(allSubItems)
    }
}
