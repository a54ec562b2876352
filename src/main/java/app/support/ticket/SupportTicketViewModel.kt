/*
 * Drives a support ticket screen by loading one ticket by id, then its attachments and messages,
 * and exposing each as a flow the screen can observe. Every call runs in viewModelScope and
 * reports progress through one shared loader state, which moves between LOADING, LOADING_FILES,
 * COMPLETE and ERROR as flows start, emit or fail. The last ticket received is the anchor:
 * attachment, message, download, preview and delete calls read its id, so they need a ticket from
 * loadTicketDetail first. Sending uploads the queued files, posts the draft with them, clears both
 * and reloads the ticket. The state flow folds ticket, messages, queued files and loader into one
 * TicketScreenState, titled "№" plus the ticket number, or empty before any ticket arrives.
 */
package app.support.ticket

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.informer.LoaderActionState
import app.informer.LoaderState
import app.upload.BaseFileUploader
import appmodel.UploadFile
import java.io.File
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import logging.AppLogger
import state.Toggle
import support.Ticket
import support.TicketMessage
import support2.TicketDetailUseCase as InformerState
import support2.TicketAttachmentsUseCase as SupportTicketAttachmentsUseCase

/**
 * ticketId must be non-null, because init calls loadTicketDetail, which unwraps it with !! and
 * would throw otherwise.
 */
class SupportTicketViewModel constructor(
    private val ticketId: Long?,
    private val supportTicketDetailUseCase: InformerState,
    private val supportTicketAttachmentsUseCase: SupportTicketAttachmentsUseCase,
    private val uploadFilesUseCase: BaseFileUploader,
    val networkStatusChecker: Toggle
) : ViewModel() {

    /**
     * Starts as LOADING so the screen shows progress before the first detail request has emitted
     * anything.
     */
    private val detailState = MutableStateFlow(LoaderState(loaderActionState = LoaderActionState.LOADING))
    val detail: StateFlow<LoaderState> = detailState.asStateFlow()

    /**
     * Holds the loaded Ticket and is null until getTicketDetail emits. Every later call that reads
     * its id with !! throws if it runs before then.
     */
    private val currentUserState = MutableStateFlow<Ticket?>(value = null)
    val currentUser: StateFlow<Ticket?> = currentUserState.asStateFlow()

    /**
     * Replaced as a whole by each list that getAttachments emits.
     */
    private val attachmentsState = MutableStateFlow<List<UploadFile>>(value = listOf())
    val attachments: StateFlow<List<UploadFile>> = attachmentsState.asStateFlow()

    /**
     * The draft text, set by updateMessage and reset to "" after a successful send.
     */
    private val messageState = MutableStateFlow("")
    val message: StateFlow<String> = messageState.asStateFlow()

    // Loaded images, keyed by file name
    private val statusChannel = MutableSharedFlow<Pair<String, Bitmap>>()
    /**
     * No replay and no buffer, so emit returns at once with no collector, and a screen that is not
     * collecting when an image arrives never receives it.
     */
    val status: SharedFlow<Pair<String, Bitmap>> = statusChannel.asSharedFlow()

    // Loaded non-image files, keyed by file type
    private val fileLoadedChannel = MutableSharedFlow<Pair<String, File?>>()
    /**
     * Like status, with no replay, so file events reach only collectors that are active at that
     * moment.
     */
    val fileLoaded: SharedFlow<Pair<String, File?>> = fileLoadedChannel.asSharedFlow()

    /**
     * The public view of pendingFiles, reassigned after every change to that list.
     */
    private val selectedFilesState = MutableStateFlow<List<UploadFile>>(listOf())
    val selectedFiles: StateFlow<List<UploadFile>> = selectedFilesState.asStateFlow()

    /**
     * The files queued for the next message, which sendMessage hands to the uploader.
     */
    private val pendingFiles = mutableListOf<UploadFile>()

    init {
        // The first load starts as soon as the view model is built.
        loadTicketDetail()
    }

    /**
     * Non-image downloads: onStart shows LOADING_FILES, and a failure sets ERROR with the message,
     * or "" when the exception has none.
     */
    private fun loadFile(fileId: String, fileName: String, fileType: String) {
        viewModelScope.launch {
            supportTicketAttachmentsUseCase.loadFile(currentUser.value!!.id, fileId, fileName)
                .catch { e ->
                    AppLogger.logger.logError("SupportTicketDetailViewModel", "loadFile exception $fileId ${e.localizedMessage}")
                    detailState.emit(LoaderState(e.localizedMessage ?: "", LoaderActionState.ERROR))
                }
                .onStart {
                    detailState.emit(LoaderState(loaderActionState = LoaderActionState.LOADING_FILES))
                }
                .collect { file: File ->
                    detailState.emit(LoaderState(loaderActionState = LoaderActionState.COMPLETE))
                    // COMPLETE goes out before the file event, so the loader is cleared by the
                    // time the screen reacts to the file.
                    fileLoadedChannel.emit(fileType to file)
                }
        }
    }

    /**
     * Same steps as loadFile, but the Bitmap is keyed by fileName instead of by file type.
     */
    private fun loadImage(fileId: String, fileName: String) {
        viewModelScope.launch {
            supportTicketAttachmentsUseCase.loadImage(currentUser.value!!.id, fileId, fileName)
                .catch { e ->
                    AppLogger.logger.logError("SupportTicketDetailViewModel", "loadImage exception $fileId ${e.localizedMessage}")
                    detailState.emit(LoaderState(e.localizedMessage ?: "", LoaderActionState.ERROR))
                }
                .onStart {
                    detailState.emit(LoaderState(loaderActionState = LoaderActionState.LOADING_FILES))
                }
                .collect { image: Bitmap ->
                    detailState.emit(LoaderState(loaderActionState = LoaderActionState.COMPLETE))
                    // The screen receives the image paired with its file name.
                    statusChannel.emit(fileName to image)
                }
        }
    }

    /**
     * Only an exact, case-insensitive "image" takes the image path. For example, "IMAGE" goes to
     * loadImage, but "image/png" goes to loadFile. openAttachment reduces image content types to
     * "image" first.
     */
    fun loadAttachment(fileId: String, fileName: String, fileType: String) {
        viewModelScope.launch {
            if (fileType.equals("image", ignoreCase = true))
                loadImage(fileId, fileName)
            else
                loadFile(fileId, fileName, fileType)
        }
    }

    /**
     * Decodes a local file into a Bitmap. BitmapFactory.decodeFile returns null for an unreadable
     * or non-image file, and any thrown exception is logged and also returns null.
     */
    fun loadThumbnail(path: String?): Bitmap? {
        return try {
            val bitmap = BitmapFactory.decodeFile(path)
            bitmap
        } catch (e: Exception) {
            AppLogger.logger.log("SupportTicketCreateViewModel", "loadThumbnailForNewFile for $path exception $e")
            null
        }
    }

    /**
     * Can be called again to reload. Each ticket the flow emits clears the loader, is stored, and
     * then starts the attachment and message loads.
     */
    fun loadTicketDetail() {
        viewModelScope.launch {
            supportTicketDetailUseCase
                .getTicketDetail(ticketId!!)
                .onStart {
                    detailState.emit(LoaderState(loaderActionState = LoaderActionState.LOADING))
                }
                .catch { e ->
                    AppLogger.logger.log("SupportTicketDetailViewModel", "getTicketDetail exception ${e.message}")
                    detailState.emit(LoaderState(e.message ?: "", LoaderActionState.ERROR))
                }
                .collect {
                    postComplete()
                    // Has to come before the next two calls, since both read currentUser.value for
                    // the ticket id.
                    currentUserState.emit(it)
                    loadAttachments()
                    loadMessages()
                }
        }
    }


    /**
     * Sets the loader to COMPLETE from its own coroutine, so callers do not need to be suspending.
     */
    fun postComplete() {
        viewModelScope.launch {
            detailState.emit(LoaderState(loaderActionState = LoaderActionState.COMPLETE))
        }
    }

    /**
     * Removes every queued file with that name, not just the first, and then republishes the
     * queue.
     */
    fun removePendingFile(name: String) {
        pendingFiles.removeIf { file ->
            file.name == name
        }
        selectedFilesState.value = pendingFiles
    }

    /**
     * Runs in the caller's coroutine, and throws if no ticket has loaded yet.
     */
    suspend fun deleteAttachment(fileId: String?, fileName: String?) {
        val currentUserId = currentUser.value!!.id
        supportTicketAttachmentsUseCase.deleteAttachment(currentUserId, fileId, fileName)
    }

    /**
     * The opt-in is needed for flatMapMerge.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun sendMessage() {
        viewModelScope.launch{
            // Gives up silently while the toggle is off, with no error state.
            if (!networkStatusChecker.isEnabled) return@launch
            // A draft made only of whitespace, such as "  ", is not sent.
            if (message.value.isBlank() || message.value.isEmpty()) return@launch

            uploadFilesUseCase
                .uploadBaseFiles(files = pendingFiles, folder = null, compress = false)
                .flatMapMerge {
                    supportTicketDetailUseCase.sendMessage(currentUser.value!!, message.value, it)
                }
                .onStart {
                    detailState.emit(LoaderState(loaderActionState = LoaderActionState.LOADING))
                }
                .catch { e ->
                    AppLogger.logger.log(
                        "SupportTicketDetailViewModel",
                        "getTicketDetail exception ${e.message}"
                    )
                    detailState.emit(LoaderState(e.message ?: "", LoaderActionState.ERROR))
                }
                .collect {
                    // The reply ticket replaces the current one. After that, the draft and the
                    // file queue are both emptied.
                    currentUserState.emit(it)
                    messageState.emit("")
                    pendingFiles.clear()
                    selectedFilesState.value = pendingFiles
                    // Waits 1.5 seconds before clearing the loader and reloading the ticket with
                    // its messages and attachments.
                    delay(1500L)
                    postComplete()
                    loadTicketDetail()
                }
        }
    }

    /**
     * Needs a loaded ticket, because the !! on its id throws otherwise. The loader shows LOADING
     * until the first list arrives.
     */
    fun loadAttachments() {
        viewModelScope.launch {
            supportTicketDetailUseCase
                .getAttachments(currentUser.value?.id!!)
                .onStart {
                    detailState.emit(LoaderState(loaderActionState = LoaderActionState.LOADING))
                }
                .catch { e ->
                    AppLogger.logger.log("SupportTicketDetailViewModel", "getTicketDetail exception ${e.message}")
                    detailState.emit(LoaderState(e.message ?: "", LoaderActionState.ERROR))
                }
                .collect { files ->
                    postComplete()
                    attachmentsState.emit(files)
                }
        }
    }


    /**
     * Stores each edit of the draft, and sendMessage reads the stored value.
     */
    fun updateMessage(message: String) {
        viewModelScope.launch {
            messageState.emit(message)
        }
    }

    // The detail screen's side: the conversation, one state for the screen, and its events.

    private val messagesState = MutableStateFlow<List<TicketMessage>>(listOf())

    /** The ticket's number as title, its conversation, the files queued to send, the loader. */
    val state: StateFlow<TicketScreenState> =
        combine(currentUser, messagesState, selectedFiles, detail) { ticket, messages, files, loader ->
            TicketScreenState(ticket?.let { "№${it.number}" } ?: "", messages, files, loader)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, TicketScreenState())

    /** A downloaded file to open, with its name. */
    val openFileEvent: Flow<Pair<String, File>> =
        fileLoaded.mapNotNull { (_, file) -> file?.let { it.name to it } }

    /** A downloaded image to show, with its name. */
    val showImageEvent: Flow<Pair<String, Bitmap>> = status

    /**
     * Unlike the other loads, this one has no onStart, so the loader keeps its current state while
     * messages load. A failure still sets ERROR.
     */
    fun loadMessages() {
        viewModelScope.launch {
            supportTicketDetailUseCase
                .getMessages(currentUser.value?.id!!)
                .catch { e ->
                    AppLogger.logger.log("SupportTicketDetailViewModel", "getMessages exception ${e.message}")
                    detailState.emit(LoaderState(e.message ?: "", LoaderActionState.ERROR))
                }
                .collect { messagesState.emit(it) }
        }
    }

    /** An attachment of the conversation: images are shown, other files opened. */
    fun openAttachment(fileId: String, fileName: String, contentType: String) =
        loadAttachment(fileId, fileName, if (contentType.startsWith("image", ignoreCase = true)) "image" else contentType)

    /** The preview of an attachment; null when it is no image or can't be loaded. */
    suspend fun loadPreview(fileId: String, fileName: String): Bitmap? {
        // With no ticket loaded there is nothing to ask for, so the result is null.
        val ticketId = currentUser.value?.id ?: return null
        return try {
            // Any exception from loadBitmap is logged and turned into null, so a failed preview
            // never reaches the caller as an exception.
            supportTicketAttachmentsUseCase.loadBitmap(ticketId, fileId, fileName)
        } catch (e: Exception) {
            AppLogger.logger.log("SupportTicketDetailViewModel", "loadPreview for $fileName exception $e")
            null
        }
    }

    /**
     * Same as loadThumbnail, decoding a local path.
     */
    fun decodePreview(path: String?): Bitmap? = loadThumbnail(path)

    /**
     * Same as removePendingFile.
     */
    fun removeUploadFile(name: String) = removePendingFile(name)

    /**
     * Runs the full load again: ticket, then attachments and messages.
     */
    fun retry() = loadTicketDetail()

    companion object
}

/** What the ticket screen shows. */
data class TicketScreenState(
    val title: String = "",
    val messages: List<TicketMessage> = listOf(),
    val uploadFiles: List<UploadFile> = listOf(),
    val loaderState: LoaderState? = null,
)

