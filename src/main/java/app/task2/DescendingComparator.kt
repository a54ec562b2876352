/*
 * Orders history items by id from largest to smallest, by swapping the compared ids.
 */
package app.task2

import app.history.HistoryItem

private class DescendingComparator : Comparator<HistoryItem> {
    override fun compare(h1: HistoryItem, h2: HistoryItem): Int {
        return compareValues(h2.id, h1.id)
    }

}
