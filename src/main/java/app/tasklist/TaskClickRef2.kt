/*
 * Forwards every TaskLite passed in straight to the fragment's clickOnTaskHandler, with no other
 * work.
 */
package app.tasklist

import ru.valridex.intradesk.common.data.model.task.TaskLite

class TaskClickRef2(
    private val fragment: TaskListFragment
) : (TaskLite) -> Unit {
    override fun invoke(p1: TaskLite) {
        fragment.clickOnTaskHandler(p1)
    }
}
