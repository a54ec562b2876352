/*
 * Holds the state of a rich-text edit screen as flows: loading, expanded and base URL, and the
 * latest content to show. loadEditTextDetail pushes the detail's HTML to the editor and stores the
 * detail. applyResult later turns the edited HTML into a result of the same variant. applyResult
 * emits nothing until a detail has been stored.
 */
package app.edittext

import androidx.lifecycle.viewModelScope
import app.repeat.NetworkHelper
import app.task2.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.valridex.intradesk.common.data.model.EditTextDetail
import ru.valridex.intradesk.common.data.model.EditTextResult
import ru.valridex.intradesk.common.data.model.toAdditionFieldResult
import ru.valridex.intradesk.common.data.model.toCommentBodyResult
import ru.valridex.intradesk.common.data.model.toTaskDescriptionResult
import ui.base.BaseViewModel

class EditTextViewModel(networkHelper: NetworkHelper, userRepository: UserRepository) :
    BaseViewModel(networkHelper) {
    /**
     * No replay, so a result emitted while nothing collects resultFlow is dropped.
     */
    private val _resultFlow = MutableSharedFlow<EditTextResult>()
    val resultFlow = _resultFlow.asSharedFlow()

    private val _loadingState = MutableStateFlow(false)
    val loading = _loadingState.asStateFlow()

    private val _expandState = MutableStateFlow(false)
    val expanded = _expandState.asStateFlow()

    private val _urlState = MutableStateFlow("")
    val url = _urlState.asStateFlow()

    /**
     * Replay of 1 keeps the latest content, so an editor that starts collecting later still gets
     * it.
     */
    private val _contentRequest = MutableSharedFlow<ContentRequest>(replay = 1)
    val contentRequestFlow: SharedFlow<ContentRequest>
        get() = _contentRequest.asSharedFlow()

    init {
        // The base URL is the tenant value without its "tenant:" prefix
        viewModelScope.launch {
            userRepository.getTenant()
                ?.let {
                    _urlState.value = "https://${ it.substringAfter("tenant:") }"
                }
        }
    }

    fun submitContent(content: String) {
        viewModelScope.launch {
            _contentRequest.emit(ContentRequest(content))
        }
    }

    private var editTextDetail: EditTextDetail? = null

    fun setLoading(isLoading: Boolean) {
        viewModelScope.launch {
            _loadingState.emit(isLoading)
        }
    }

    fun loadEditTextDetail(editTextDetail: EditTextDetail) {
        viewModelScope.launch {
            // Loading mirrors isEditing, so it is false when the detail is not in editing.
            _loadingState.emit(editTextDetail.isEditing)
            _contentRequest.emit(ContentRequest(editTextDetail.html))
            // Only a task description that is both in edit mode and editing forces expansion;
            // other cases leave the expanded state unchanged.
            if (editTextDetail is EditTextDetail.TaskDescription && editTextDetail.isNowEditMode && editTextDetail.isEditing) {
                _expandState.emit(true)
            }
            // Stored last, so an applyResult that runs before this still sees the previous detail,
            // or none.
            this@EditTextViewModel.editTextDetail = editTextDetail
        }
    }

    override fun onCleared() {
    }

    fun toggleExpanded() {
        viewModelScope.launch {
            // Emits the negation of the current value, so each call flips the state once.
            _expandState.emit(!expanded.value)
        }
    }

    companion object

    fun applyResult(resultEditHtml: String) {
        viewModelScope.launch {
            // When no detail is stored, nothing is emitted.
            editTextDetail?.let { etd ->
                when (etd) {
                    is EditTextDetail.CommentBody -> {
                        _resultFlow.emit(etd.toCommentBodyResult(resultEditHtml))
                    }

                    is EditTextDetail.TaskDescription -> {
                        _resultFlow.emit(etd.toTaskDescriptionResult(resultEditHtml))
                    }

                    is EditTextDetail.AdditionFieldHtml -> {
                        _resultFlow.emit(etd.toAdditionFieldResult(resultEditHtml))
                    }
                }
            }
        }
    }
}
