/*
 * Wraps the view model's prepareRateTask as a (TaskEvaluation) -> Unit callback value.
 */
package app.taskdetail

import app.task.TaskEvaluation

internal class PrepareRateRef(
  private val viewModel: TaskDetailViewModel,
) : (TaskEvaluation) -> Unit {
  override fun invoke(
    p1: TaskEvaluation,
  ): Unit = viewModel.prepareRateTask(p1)
}
