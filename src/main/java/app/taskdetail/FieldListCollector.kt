/*
 * A flow collector that writes every emitted tag list into the view model's field list, through a
 * private extension property over its _fieldList member.
 */
package app.taskdetail

import app.task.TagsList
import kotlinx.coroutines.flow.FlowCollector

class FieldListCollector(private val viewModel: TaskCreateViewModel) : FlowCollector<List<TagsList>> {

    override suspend fun emit(value: List<TagsList>) {
        emitList(value)
    }

    private fun emitList(list: List<TagsList>) {
        viewModel.fieldListLiveData.value = list
    }

    private var TaskCreateViewModel.fieldListLiveData
        get() =_fieldList
        set(value) {_fieldList = value}
}
