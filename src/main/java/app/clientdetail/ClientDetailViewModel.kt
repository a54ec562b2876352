/*
 * Backs a client detail screen. On creation it loads the client's detail, comments, tasks and
 * attachments, fetches fresh data from the use cases, and reloads each list whenever a fetch
 * emits. Each public action launches a coroutine in viewModelScope that collects one use-case
 * flow. One replaying flow carries the shared LOADING/COMPLETE loader state, a non-replaying flow
 * carries errors, and one StateFlow per list holds the latest rows. File and comment actions pass
 * their results to handler and collector objects built with this view model, which is why several
 * flows are internal.
 */
package app.clientdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clients.attachments.AttachmentUseCase
import app.clients.attachments.ClientFileSource
import app.clients.attachments.ClientUseCase
import app.clients.attachments.TaskLiteSource
import app.informer.LoaderActionState
import app.informer.LoaderState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.io.File

/**
 * clientId is nullable here, but every request asserts it with !!. With a null id, each launched
 * coroutine throws a NullPointerException as soon as it builds its request.
 */
class ClientDetailViewModel(
    private val clientsDetailUseCase: ClientFileSource,
    private val clientsCommentsUseCase: ClientUseCase,
    private val clientsAttachmentsUseCase: AttachmentUseCase,
    private val clientsTasksUseCase: TaskLiteSource,
    private val clientId: Long?
) : ViewModel() {

    /**
     * Replays the last loader state (replay = 1), so a screen that starts collecting after a
     * request began still sees LOADING or COMPLETE. It is internal so the handlers and emitters
     * built with this view model can reach it.
     */
    internal val detailEvents = MutableSharedFlow<LoaderState>(replay = 1)
    val detailState = detailEvents.asSharedFlow()

    /**
     * Replays its last ClientDetailState to new collectors; the UI reads it as attachmentsState.
     */
    internal val commentsEvents = MutableSharedFlow<ClientDetailState>(replay = 1)

    val attachmentsState = commentsEvents.asSharedFlow()

    /**
     * Holds the rows from loadAttachmentsList. As a StateFlow it ignores an emit equal to the
     * current list, so identical reloads do not notify collectors.
     */
    private val attachmentsStateMutable = MutableStateFlow<List<ClientAttachmentState>>(emptyList())

    val attachmentsStateState = attachmentsStateMutable.asStateFlow()

    private val commentsStateMutable = MutableStateFlow<List<ClientCommentItem>>(emptyList())

    val commentsStateState = commentsStateMutable.asStateFlow()

    /**
     * Filled by refreshDetail from loadDetailPage, not by refreshTasks.
     */
    internal val tasksStateMutable = MutableStateFlow<List<app.client.ClientUserLite>>(emptyList())

    val tasksStateState = tasksStateMutable.asStateFlow()

    /**
     * Filled by refreshTasks and cleared by resetTasks; the UI reads it as detailStateState.
     */
    private val detailStateMutable = MutableStateFlow<List<ClientTaskState>>(emptyList())

    val detailStateState = detailStateMutable.asStateFlow()

    /**
     * Carries errors from the refresh methods. It has no replay or buffer, so an error emitted
     * while nobody collects is dropped, and emit suspends until the current collectors have taken
     * it.
     */
    private val attachmentsStateMutable2 = MutableSharedFlow<Throwable>()

    val attachmentsState2 = attachmentsStateMutable2.asSharedFlow()

    private val fileEvents = MutableSharedFlow<String>()

    /** A downloaded file to open, with its name (SaveFileCollector). */
    internal val taskEvents = MutableSharedFlow<Pair<String, File>>()

    /** A downloaded image to show, with its name (SaveImageCollector). */
    internal val clientEvents = MutableSharedFlow<Pair<String, android.graphics.Bitmap>>()

    val fileEventsState = fileEvents.asSharedFlow()

    fun resetTasks() {

        viewModelScope.launch {
            // If the list is already empty, StateFlow conflates this equal value and collectors
            // see no new emission.
            detailStateMutable.emit(emptyList())
        }
    }

    /**
     * For each upload result the loader is set to COMPLETE before the attachments are fetched
     * again, so the loader does not wait for that fetch.
     */
    fun uploadAttachment(file: File) {

        viewModelScope.launch {
            clientsAttachmentsUseCase
                .upload(file, clientId!!)
                .catch { UploadAttachmentErrorHandler(this@ClientDetailViewModel)(it) }
                .onStart { UploadAttachmentLoadingEmitter(this@ClientDetailViewModel)() }
                .collect {
                    detailEvents.emit(
                        LoaderState(loaderActionState = LoaderActionState.COMPLETE)
                    )

                    // The uploaded file is fetched with the client's attachments from the server.
                    loadAttachments()
                }
        }
    }

    /**
     * Calls deleteFile for the id and name and passes each result, with the name, to
     * SaveImageCollector. Failures go to LoadImageErrorHandler with the same name.
     */
    private fun deleteAttachment(id: String, name: String) {

        viewModelScope.launch {
            clientsAttachmentsUseCase.deleteFile(id, name)
                .catch { LoadImageErrorHandler(name, this@ClientDetailViewModel)(it) }
                .onStart { LoadImagesLoadingEmitter(this@ClientDetailViewModel)() }
                .collect(SaveImageCollector(this@ClientDetailViewModel, name))
        }
    }

    /**
     * Dispatches on the MIME-style type: "image/png" starts with "image" and goes to
     * deleteAttachment, while "application/pdf" goes to attachFile. Both launch their own
     * coroutine, so this returns before either finishes.
     */
    fun renameFile(fileId: String, fileName: String, fileType: String) {
        viewModelScope.launch {
            if (fileType.startsWith("image")) {
                deleteAttachment(fileId, fileName)
            } else {
                attachFile(fileId, fileName, fileType)
            }
        }
    }

    private fun attachFile(id: String, name: String, fileType: String) {
        viewModelScope.launch {

            // Null results from downloadFile are removed by filterNotNull, so SaveFileCollector
            // only receives non-null values.
            clientsAttachmentsUseCase.downloadFile(id, name).catch {
                LoadFileErrorHandler(name, this@ClientDetailViewModel)(it)
            }.onStart { LoadFilesLoadingEmitter(this@ClientDetailViewModel)() }
                .filterNotNull().collect(SaveFileCollector(this@ClientDetailViewModel, name))
        }
    }

    /**
     * With the defaults it shows the loader and reports errors; the init block passes false for
     * both to load silently. For loadedCount = 20 the request asks for 30 tasks.
     */
    fun refreshTasks(
        showLoader: Boolean = true,
        showError: Boolean = true,
        loadedCount: Int = 0,
        projectId: Int = 0
    ) {

        viewModelScope.launch {

            // Reloads the already shown tasks from the start plus ten more
            clientsTasksUseCase.loadTasks(loadedCount + 10, 0, clientId!!, projectId)
                .catch { cause ->
                    if (showError) attachmentsStateMutable2.emit(cause)
                }
                .onStart {
                    // LOADING is emitted before the request starts and COMPLETE on each list that
                    // arrives. A failing request goes only through catch, so it sends no COMPLETE
                    // to the loader.
                    if (showLoader) detailEvents.emit(
                        LoaderState(loaderActionState = LoaderActionState.LOADING)
                    )
                }
                .collect { list ->
                    if (showLoader) detailEvents.emit(
                        LoaderState(loaderActionState = LoaderActionState.COMPLETE)
                    )

                    detailStateMutable.emit(list)
                }
        }
    }

    /**
     * Reads the client's activity through loadActivity, not loadComments, and stores it as the
     * comments list.
     */
    fun refreshComments(showLoader: Boolean = true, showError: Boolean = true) {
        viewModelScope.launch {

            clientsCommentsUseCase.loadActivity(clientId!!)
                .catch { cause ->
                    if (showError)
                        attachmentsStateMutable2.emit(cause)
                }
                .onStart {
                    if (showLoader)
                        detailEvents.emit(
                            LoaderState(loaderActionState = LoaderActionState.LOADING)
                        )
                }
                .collect { list ->
                    if (showLoader)
                        detailEvents.emit(
                            LoaderState(loaderActionState = LoaderActionState.COMPLETE)
                        )

                    commentsStateMutable.emit(list)
                }
        }
    }

    /**
     * Requests page 0 of the detail page and stores the result in the list behind tasksStateState.
     */
    fun refreshDetail(showLoader: Boolean = true, showError: Boolean = true) {
        viewModelScope.launch {

            clientsDetailUseCase.loadDetailPage(clientId!!, 0)
                .catch { cause ->
                    if (showError)
                        attachmentsStateMutable2.emit(cause)
                }
                .onStart {
                    if (showLoader)
                        detailEvents.emit(
                            LoaderState(loaderActionState = LoaderActionState.LOADING)
                        )
                }
                .collect { list ->
                    if (showLoader)
                        detailEvents.emit(
                            LoaderState(loaderActionState = LoaderActionState.COMPLETE)
                        )

                    tasksStateMutable.emit(list)
                }

        }
    }

    /**
     * Reads the stored attachment rows for the client and publishes them as the attachments list.
     */
    fun refreshAttachments(showLoader: Boolean = true, showError: Boolean = true) {
        viewModelScope.launch {
            clientsAttachmentsUseCase
                .loadAttachmentsList(clientId!!)
                .catch { cause ->
                    if (showError)
                        attachmentsStateMutable2.emit(cause)
                }
                .onStart {
                    if (showLoader)
                        detailEvents.emit(
                            LoaderState(loaderActionState = LoaderActionState.LOADING)
                        )
                }
                .collect { list ->
                    if (showLoader)
                        detailEvents.emit(
                            LoaderState(loaderActionState = LoaderActionState.COMPLETE)
                        )

                    attachmentsStateMutable.emit(list)
                }
        }
    }

    /**
     * Each time the comments fetch emits, the activity is read again silently, so the list updates
     * without a loader or an error.
     */
    private fun loadComments() {
        viewModelScope.launch {

            clientsCommentsUseCase.loadComments(clientId!!)
                .collect {
                    refreshComments(showLoader = false, showError = false)
                }
        }
    }

    /** Fetches the client's activity (its comments) from the server again, then shows it. */
    internal fun refreshClient() = loadComments()

    /**
     * Each emission from the attachments fetch triggers a silent refreshAttachments.
     */
    private fun loadAttachments() {
        viewModelScope.launch {

            clientsAttachmentsUseCase.loadAttachments(clientId!!)
                .collect {
                    refreshAttachments(showLoader = false, showError = false)
                }
        }
    }

    /**
     * Each emission from loadHistory triggers a silent refreshDetail.
     */
    private fun loadDetail() {
        viewModelScope.launch {

            clientsDetailUseCase
                .loadHistory(clientId!!)
                .collect {
                    refreshDetail(showLoader = false, showError = false)
                }
        }
    }

    /**
     * Runs after all the flows above exist, because Kotlin runs property initializers and init
     * blocks in declaration order. Moving this block above them would launch coroutines that touch
     * uninitialized fields.
     */
    init {

        viewModelScope.launch {

            // collect suspends until the loadDetail flow completes, so the two fetches below start
            // only after it finishes.
            clientsDetailUseCase
                .loadDetail(clientId!!)
                .catch { GetClientErrorHandler(this@ClientDetailViewModel)(it) }
                .onStart { GetClientLoadingState(this@ClientDetailViewModel)() }
                .collect(CompleteStateEmitter(this@ClientDetailViewModel))
            // The comments and files are stored as activity rows of the client row that loadDetail
            // stores on a first open (INSERT OR REPLACE, which drops the client's activity), so they
            // load after it.
            loadComments()
            loadAttachments()
        }

        // These calls only launch coroutines, so the other requests run at once and finish in any
        // order. Only the loadDetail flow above drives the loader; the rest stay silent.
        loadDetail()
        refreshComments(false, false)
        refreshTasks(showLoader = false, showError = false)
        refreshDetail(false, false)
        refreshAttachments(false, false)
    }

    /**
     * Sets the shared loader to COMPLETE without running any request.
     */
    fun markComplete() {
        viewModelScope.launch {
            detailEvents.emit(
                LoaderState(
                    loaderActionState = LoaderActionState.COMPLETE
                )
            )
        }
    }

    fun addComment(comment: String) {
        viewModelScope.launch {
            clientsCommentsUseCase
                .postComment(comment, clientId!!)
                .catch { AddCommentErrorHandler(this@ClientDetailViewModel)(it) }
                .onStart { AddCommentLoadingState(this@ClientDetailViewModel)() }
                .collect {
                    detailEvents.emit(
                        LoaderState(loaderActionState = LoaderActionState.COMPLETE)
                    )
                    // The loader is already COMPLETE by the time the posted result reaches
                    // AddCommentRefresher.
                    AddCommentRefresher(this@ClientDetailViewModel).emit(it)
                }
        }
    }

    /**
     * Runs in the caller's coroutine with no loader state and no catch, so failures propagate to
     * the caller.
     */
    suspend fun createAttachment(fileName: String, path: String) =
        clientsAttachmentsUseCase.createAttachment(fileName, path)

    /**
     * Uses the clientId passed in, which shadows the constructor's clientId.
     */
    suspend fun getDetailSuspend(clientId: Long) =
        clientsDetailUseCase.getDetail(clientId)

    companion object
}
