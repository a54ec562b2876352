/*
 * Calls animateScrollToItem(0) on the given scroll state and suspends until that call returns.
 */
package app.tasklist

import app.tasklist.ListScrollState

class ScrollToStart(
    private val scrollState: ListScrollState
) {
    suspend operator fun invoke() {
        scrollState.animateScrollToItem(0)
    }
}
