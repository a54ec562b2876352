/*
 * Orders hints by descending rank; compareValues gets its arguments swapped.
 */
package app.hints2

import app.hints3.Hint

class RankComparator : Comparator<Hint> {
    override fun compare(
        o1: Hint,
        o2: Hint,
    ): Int = compareValues(o2.rank, o1.rank)
}
