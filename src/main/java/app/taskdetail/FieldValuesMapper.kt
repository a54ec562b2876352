/*
 * A collector stage that, for each tag list, picks the task's current tags out of it, stores them
 * as selected, and then forwards the original list downstream.
 */
package app.taskdetail

import app.task.TagsList
import kotlinx.coroutines.flow.FlowCollector

class FieldValuesMapper(
    private val downstream: FlowCollector<List<TagsList>>,
    private val viewModel: TaskCreateViewModel,
) : FlowCollector<List<TagsList>> {

    override suspend fun emit(value: List<TagsList>) {
        val selectTags = mutableListOf<TagsList>()
        viewModel.taskNewLiveData.value?.tags?.map { it.toLong() }?.forEach { tagId ->
            val tag = value.find { it.value.toLongOrNull() == tagId }
            tag?.let {
                selectTags.add(
                    TagsList(
                        id = tagId.toString(),
                        value = tag.value,
                        name = tag.name,
                        isSelect = true,
                    )
                )
            }
        }
        // Replaced on every emission, in task tag order, and empty when the task has no tags.
        viewModel.selectedTagsLiveData.value = selectTags
        downstream.emit(value)
    }

    private var TaskCreateViewModel.selectedTagsLiveData
        get() = _selectedTags
        set(value) {_selectedTags = value}
}
