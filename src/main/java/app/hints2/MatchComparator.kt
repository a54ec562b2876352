/*
 * Orders hints whose name equals query, ignoring case, ahead of all others.
 */
package app.hints2

import app.hints3.Hint

class MatchComparator(
    private val query: String,
) : Comparator<Hint> {
    override fun compare(
        o1: Hint,
        o2: Hint,
    ): Int = compareValues(o2.name.equals(query, ignoreCase = true), o1.name.equals(query, ignoreCase = true))
}
