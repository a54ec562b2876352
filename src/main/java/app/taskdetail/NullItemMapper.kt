/*
 * Mapper that ignores its argument and always returns null.
 */
package app.taskdetail

internal object NullItemMapper : Function1<Any?, Nothing?> {
    override fun invoke(p0: Any?): Nothing? {
        return null
    }
}
