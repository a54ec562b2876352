package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector
import ru.valridex.intradesk.common.data.model.DropDownList

internal class ExecutorsCollector(private val viewModel: TaskDetailViewModel) : FlowCollector<List<DropDownList>> {

    override suspend fun emit(value: List<DropDownList>) {
        onExecutorsLoaded(value)
    }

    /**
     * Each emitted list replaces executorsLive wholesale, and an empty list does too.
     */
    private suspend fun onExecutorsLoaded(list: List<DropDownList>) {
        viewModel.executorsLive.value = list
    }
}
