/*
 * Calling a list with another list returns a new list, with the argument's elements appended.
 */
package app.task2

internal suspend inline operator fun <T> List<T>.invoke(args: List<T>): List<T> {
    return this + args
}
