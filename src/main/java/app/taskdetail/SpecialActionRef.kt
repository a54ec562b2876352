/*
 * Wraps the view model's specialActionHandler as a (String) -> Unit value.
 */
package app.taskdetail

internal class SpecialActionRef(
  private val viewModel: TaskDetailViewModel,
) : (String) -> Unit {
  override fun invoke(
    p1: String,
  ): Unit = viewModel.specialActionHandler(p1)
}
