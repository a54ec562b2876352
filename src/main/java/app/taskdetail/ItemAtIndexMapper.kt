/*
 * Turns an index into mapper(items[index]); an index outside the list throws.
 */
package app.taskdetail

internal class ItemAtIndexMapper(
    private val mapper: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(p0: Int): Any? {
        return getItem(p0)
    }

    fun getItem(it: Int): Any? {
        return mapper(items[it])
    }
}
