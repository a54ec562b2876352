/*
 * Function value that hands each TaskLite it receives to the fragment's clickOnTaskHandler.
 */
package app.tasklist

import ru.valridex.intradesk.common.data.model.task.TaskLite

class TaskClickRef(
    private val fragment: TaskListFragment
) : (TaskLite) -> Unit{
    override fun invoke(p1: TaskLite) {
        fragment.clickOnTaskHandler(p1)
    }
}
