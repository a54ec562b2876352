/*
 * Turns an index into mapper(items[index]) over a list of strings; an index outside the list
 * throws.
 */
package app.taskdetail

internal class SelectionItemMapper(
    private val mapper: Function1<String, Any?>,
    private val items: List<String>,
) : Function1<Int, Any?> {
    override fun invoke(p0: Int): Any? {
        return getItem(p0)
    }

    fun getItem(it: Int): Any? {
        return mapper(items[it])
    }
}
