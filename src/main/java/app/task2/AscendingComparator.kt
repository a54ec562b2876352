/*
 * Orders history items by id from smallest to largest.
 */
package app.task2

import app.history.HistoryItem

private class AscendingComparator : Comparator<HistoryItem> {
    override fun compare(h1: HistoryItem, h2: HistoryItem): Int {
        return compareValues(h1.id, h2.id)
    }

}
