/*
 * Orders task evaluations by ascending value using compareValues, so the smaller value comes
 * first.
 */
package app.task2

import app.task.TaskEvaluation

class SortOrderComparator : Comparator<TaskEvaluation> {
    override fun compare(o1: TaskEvaluation, o2: TaskEvaluation): Int {
        return compareValues(o1.value, o2.value)
    }
}
