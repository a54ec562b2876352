package app.tags

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repeat.NetworkHelper
import app.task.TagData
import app.task.TagsList
import app.task2.TaskRepository
import app.task2.searchTags
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ui.base.BaseViewModel

class TagViewModel(
    networkHelper: NetworkHelper,
    private val repository: TaskRepository
) : BaseViewModel(networkHelper) {

    override fun onRetry() {

    }

    companion object {
        const val MAX_TAGS = 8
    }

    // 候选标签列表，已排除已选中标签
    private val _tagsList = MutableLiveData<List<TagsList>>()

    // 已确认选中的标签列表
    private val _selectedTags = MutableLiveData<List<TagsList>>(mutableListOf())

    // 点击待定的标签列表（尚未确认操作）
    private val _pendingTags = MutableLiveData<List<TagsList>>(mutableListOf())

    // 最终展示标签列表（已选中 + 待定）
    private val _resultTags = MutableLiveData<List<TagsList>>()

    // 是否存在变更
    private val _hasChanges = MutableLiveData<Boolean>(false)

    val tagsList: LiveData<List<TagsList>> get() = _tagsList
    val selectedTags: LiveData<List<TagsList>> get() = _selectedTags
    val pendingTags: LiveData<List<TagsList>> get() = _pendingTags
    val resultTags: LiveData<List<TagsList>> get() = _resultTags
    val hasChanges: LiveData<Boolean> get() = _hasChanges

    // 标签搜索进行中
    private val _loading = MutableLiveData<Boolean>(false)

    // 用户确认后的最终标签列表
    private val _savedTags = MutableLiveData<List<TagsList>>()

    /** The candidate tags the picker lists below its header. */
    val tags: LiveData<List<TagsList>> get() = _tagsList

    /** The tags chosen when the picker opened, listed above the candidates until they are unticked. */
    val startSelectedTags: LiveData<List<TagsList>> get() = _selectedTags

    /** True while a tag search runs. */
    val loading: LiveData<Boolean> get() = _loading

    /** The chosen tags, set once the user applies the selection. */
    val savedTags: LiveData<List<TagsList>> get() = _savedTags

    /** Opens the picker for a request: its tags are the current choice, the candidates are searched. */
    fun setTagsList(request: TagsResult) {
        setData(TagData(selected = request.tags))
        updateResultTags()
    }

    fun onTagClick(tag: TagsList) {
        toggleTag(tag)
        updateResultTags()
    }

    fun search(keyword: String) {
        loadTags(keyword)
    }

    fun clearSearch() {
        loadTags("")
    }

    /** Hands on the shown choice: the pending tags followed by the selected ones. */
    fun applySelection() {
        val result = _pendingTags.value.orEmpty() + _selectedTags.value.orEmpty()
        _savedTags.value = result
    }

    private var tagData: TagData? = null
    private var searchJob: Job? = null

    /**
     * 设置主数据，并加载标签
     */
    fun setData(data: TagData) {
        tagData = data
        // A null selection keeps whatever was selected before.
        if (tagData!!.selected != null) _selectedTags.value = tagData!!.selected

        // When no tags come with the data, fall back to a search with an empty keyword.
        if (tagData!!.tags.isNullOrEmpty()) {
            loadTags("")
        } else {
            updateTagslist()
        }
    }

    /**
     * 更新可选的标签
     */
    fun updateTagslist() {
        val tags = tagData?.tags
        if (tags != null) {
            // Matching uses the equality of TagsList; with nothing selected, every tag stays a
            // candidate.
            val filtered = tags.filter { it !in _selectedTags.value ?: emptyList() }
            // This clears isSelect on the same objects held in tagData, not on copies.
            _tagsList.postValue(filtered.map { it.apply { isSelect = false } })
        }
    }

    fun updateResultTags() {
        // Pending tags come first in the result, followed by the selected ones.
        val pending = _pendingTags.value?.toMutableList() ?: mutableListOf()
        if (_selectedTags.value != null) {
            pending.addAll(_selectedTags.value!!)
        }
        _resultTags.postValue(pending)
    }

    /**
     * 加载标签，根据 keyword 搜索
     */
    fun loadTags(keyword: String) {
        // Cancel the previous search first, so results for an older keyword cannot be posted after
        // newer ones.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            repository.searchTags(keyword).onStart { _loading.postValue(true) }
                .onCompletion { _loading.postValue(false) }.catch { e ->
                handleLoadError(e)
            }.collect { tagList ->
                    _tagsList.postValue(tagList.filter { it !in _selectedTags.value ?: emptyList() })
            }
        }
    }

    // A failed search leaves the candidates as they are and shows the error.
    private fun handleLoadError(e: Throwable) {
        handleError(e)
    }

    /**
     * 用户点击标签项：
     * 如果该标签已在选定列表中，直接从选定列表移除；
     * 否则，在待定列表中取反（有则移除，无则添加）。
     */
    fun toggleTag(tag: TagsList) {
        val selectedList = _selectedTags.value
        if (selectedList?.contains(tag) == true) {
            val updatedSelected = selectedList.toMutableList().apply { remove(tag) }
            // Set synchronously so the reload below filters against the list without this tag.
            _selectedTags.value = updatedSelected
            _hasChanges.postValue(true)
            // Reloads with an empty keyword, so the removed tag shows up again as a candidate and
            // any search term is dropped.
            loadTags("")
        } else {
            val pending = _pendingTags.value?.toMutableList()
            if (pending?.contains(tag) == true) {
                pending.remove(tag)
            } else {
                pending?.add(tag)
            }
            _pendingTags.value = pending
            _hasChanges.postValue(true)
        }
    }
}
