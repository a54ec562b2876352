/*
 * Stateless singleton callback that discards any input and always yields null.
 */
package app.tasklist

object ResetNoOp : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
