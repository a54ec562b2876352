/*
 * Ignores its argument and returns null for any input.
 */
package app.taskdetail

public object DiscardingLambda : (Any?) -> Nothing? {
    override operator fun invoke(item: Any?): Nothing? {
        return null
    }
}
