/*
 * Maps a list position to the transformed item at it; out-of-range positions throw.
 */
package app.tasklist

class IndexedItemMapperAlt(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return transform(items[p1])
    }
}
