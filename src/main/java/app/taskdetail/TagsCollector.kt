/*
 * Builds the task's selected tags from a loaded tag list. Loaded tags whose value is among the
 * task's tag ids are taken first, and task ids found only in selectedIds with type tags are added
 * after them. The full loaded list is stored separately.
 */
package app.taskdetail

import app.task.TagsList
import kotlinx.coroutines.flow.FlowCollector

class TagsCollector(private val viewModel: TaskDetailViewModel) : FlowCollector<List<TagsList>> {
    override suspend fun emit(value: List<TagsList>) {
        buildTags(value)
    }

    private suspend fun buildTags(value: List<TagsList>) {
        val tagsMap = mutableMapOf<String, String>()
        // A null task or tag list selects nothing, and each value must parse as a Long or toLong
        // throws.
        value.filter { viewModel.taskLiveData.value?.tags?.contains(it.value.toLong()) ?: false }
            .forEach { tag ->
                if (!tagsMap.containsKey(tag.name)) {
                    tagsMap[tag.value] = tag.name
                }
            }

        // Task tags missing from the loaded list are taken from the dictionaries
        viewModel.taskLiveData.value?.tags?.forEach { tagId ->
            val tag = viewModel.selectedIds.find { it.id == (tagId as Number).toLong() && it.type == "tags" }
            tag?.let {
                if (tag.name != null && !tagsMap.containsKey(tag.name)) {
                    tagsMap[tagId.toString()] = tag.name!!
                }
            }
        }

        // Each collected id and name pair becomes a TagsList marked as selected.
        val tags = tagsMap.map { (key, name) ->
            TagsList("1", key, name, isSelect = true)
        }
        viewModel.selectedTagsLiveData.value = tags
        viewModel.allTagsLiveData.value = value
    }
}
