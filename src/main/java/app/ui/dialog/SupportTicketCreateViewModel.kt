/*
 * Drives a support-ticket form. It holds the ticket type, description and attached files as state
 * flows for the UI to observe. On submit it uploads the attachments, then creates the ticket from
 * the upload results. The loader state moves from LOADING to an error state or to CREATE_COMPLETE
 * with the new ticket id, and markComplete sets it back to COMPLETE. attachedFiles is the working
 * collection; after each change a copied list is published through filesState.
 */
package app.ui.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.informer.LoaderActionState
import app.informer.LoaderState
import app.ui2.TicketType
import app.upload.BaseFileUploader
import appmodel.UploadFile
import logging.AppLogger
import state.Toggle
import app.errors.ApiErrors
import support.TicketType as SupportTicketType
import support2.TicketCreateUseCase as SupportTicketCreateUseCase
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SupportTicketCreateViewModel(
    private val createTicketUseCase: SupportTicketCreateUseCase,
    private val uploadFilesUseCase: BaseFileUploader,
    val networkStatusChecker: Toggle
) : ViewModel() {

    companion object

    /**
     * Starts at COMPLETE, the idle state that markComplete and resetLoaderState restore.
     */
    private val uiState = MutableStateFlow(LoaderState(loaderActionState = LoaderActionState.COMPLETE))
    val uiStateFlow = uiState.asStateFlow()

    private val ticketTypeState = MutableStateFlow(TicketType.ERROR)
    val ticketTypeFlow = ticketTypeState.asStateFlow()

    private val descriptionState = MutableStateFlow("")
    val descriptionFlow = descriptionState.asStateFlow()

    private val filesState = MutableStateFlow<List<UploadFile>>(emptyList())
    val filesFlow = filesState.asStateFlow()

    /**
     * Observers get only list copies through filesState, never this live set.
     */
    private val attachedFiles = mutableSetOf<UploadFile>()

    fun addFile(file: File) {
        viewModelScope.launch {
            attachedFiles.add(UploadFile(name = file.name, file = file, contentType = ""))
            filesState.emit(attachedFiles.toList())
        }
    }

    fun submit() {
        viewModelScope.launch {
            // When offline it returns without emitting, so the loader state stays as it was.
            if (!networkStatusChecker.isEnabled()) {
                return@launch
            }
            // isBlank also covers the empty case, so a description like "   " gets the description
            // error before any upload starts.
            if (descriptionFlow.value.isEmpty() || descriptionFlow.value.isBlank()) {
                uiState.emit(LoaderState(loaderActionState = LoaderActionState.ERROR_SUPPORT_NEED_DESCRIPTION))
                return@launch
            }
            // An exhaustive when with no else branch, so each TicketType constant must be mapped
            // here.
            val ticketType = when (ticketTypeFlow.value) {
                TicketType.ERROR -> SupportTicketType.ERROR
                TicketType.QUESTION -> SupportTicketType.QUESTION
                TicketType.OTHER -> SupportTicketType.OTHER
            }
            val requestId = createTicketUseCase.getRequestId()
            // flatMapMerge passes each value the upload flow emits to createTicket, and each
            // ticket id that comes back reaches emitStatus.
            uploadFilesUseCase.uploadBaseFiles(
                files = attachedFiles.toList(),
                parentId = null,
                createThumbnail = true,
                requestId = requestId
            ).flatMapMerge {
                // Reads the description when the upload result arrives, not when submit was
                // called.
                createTicketUseCase.createTicket(ticketType, descriptionFlow.value, it)
            }.onStart {
                // LOADING is emitted when collection begins, before the upload runs.
                uiState.emit(LoaderState(loaderActionState = LoaderActionState.LOADING))
            }.catch {
                // Forbidden maps to the support-unavailable state; any other upstream failure
                // becomes ERROR, with its message or an empty string if there is none.
                if (it is ApiErrors.ForbiddenError) {
                    uiState.emit(LoaderState(loaderActionState = LoaderActionState.ERROR_SUPPORT_UNAVAILABLE))
                } else {
                    uiState.emit(
                        LoaderState(
                            stringValue = it.message.orEmpty(),
                            loaderActionState = LoaderActionState.ERROR
                        )
                    )
                }
            }.collect {
                emitStatus(it)
            }
        }
    }

    // Clears the form, then reports the created ticket's id.
    private suspend fun emitStatus(it: Long) {
        // Resets the files and description before the result is reported.
        attachedFiles.clear()
        filesState.emit(attachedFiles.toList())
        descriptionState.emit("")
        // Waits 400 ms after clearing the form before CREATE_COMPLETE is emitted.
        delay(400)
        uiState.emit(LoaderState(stringValue = it.toString(), loaderActionState = LoaderActionState.CREATE_COMPLETE))
    }

    fun markComplete() {
        viewModelScope.launch {
            uiState.emit(LoaderState(loaderActionState = LoaderActionState.COMPLETE))
        }
    }

    fun loadThumbnail(path: String?): Bitmap? {
        return try {
            // Exceptions are logged and turned into null, the same result as an unreadable file.
            BitmapFactory.decodeFile(path)
        } catch (e: Exception) {
            AppLogger.logger.log("SupportTicketCreateViewModel", "loadThumbnailForNewFile for $path exception $e")
            null
        }
    }

    fun removeFile(name: String) {
        viewModelScope.launch {
            // Removes every attached file with this name, not only the first one.
            attachedFiles.removeIf { it.name == name }
            filesState.emit(attachedFiles.toList())
        }
    }

    fun setDescription(description: String) {
        viewModelScope.launch {
            descriptionState.emit(description)
        }
    }

    // The form's names for the state above.
    val loaderState get() = uiStateFlow
    val selectedType get() = ticketTypeFlow

    /**
     * Same as setTicketType, under the form's name.
     */
    fun selectType(ticketType: TicketType) = setTicketType(ticketType)

    /**
     * Same as markComplete: the loader goes back to COMPLETE.
     */
    fun resetLoaderState() = markComplete()

    fun setTicketType(ticketType: TicketType) {
        viewModelScope.launch {
            ticketTypeState.emit(ticketType)
        }
    }
}
