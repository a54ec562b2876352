/*
 * Looks up an item by index and passes it through mapper; an out-of-range index throws.
 */
package app.taskdetail

public class IndexedItemMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        return mapper(items.get(index))
    }
}
