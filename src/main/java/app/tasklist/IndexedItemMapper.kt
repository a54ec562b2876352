/*
 * Function from a list index to transform(items[index]); an index outside items throws.
 */
package app.tasklist

class IndexedItemMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return transform(items[p1])
    }
}
