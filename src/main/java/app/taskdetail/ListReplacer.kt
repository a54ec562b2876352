/*
 * Replaces the view model's attachments with each emitted list; clearing first means no entries
 * from an earlier emission remain.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector
import ru.valridex.intradesk.common.data.model.DropDownList

internal class ListReplacer(
    private val viewModel: TaskDetailViewModel
) : FlowCollector<List<DropDownList>> {
    override suspend fun emit(value: List<DropDownList>) {
        viewModel.attachments.clear()
        viewModel.attachments.addAll(value)
    }
}
