/*
 * Shared function object that ignores its argument and always returns null.
 */
package app.tasklist

object NullInvoker : (Any?) -> Nothing?{
    override fun invoke(p1: Any?): Nothing? = null
}
