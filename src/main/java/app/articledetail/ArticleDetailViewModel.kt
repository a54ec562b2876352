/*
 * Loads one knowledge-base article when the view model is created and exposes the results as flows
 * for the screen to collect. On load, the article's title goes to tenantStateFlow, the model goes
 * to shareLinkRequestsFlow, and shareLinkStateFlow receives a plain link that a coded link may
 * later replace. Attachments are fetched on demand: images yield a name and URL pair, other files
 * yield a content type and File pair. Every fetch reports LOADING_FILES, COMPLETE or an error
 * state on statusEventsFlow.
 */
package app.articledetail

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api3.ItemApi
import app.api3.RuleApi
import articles.model.ArticleCacheModel
import app.informer.LoaderActionState
import app.informer.LoaderState
import app.AppLogger
import app.repository.UserConfigRepository as ArticleUserConfigRepo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.valridex.intradesk.common.data.model.FileField
import java.io.File

class ArticleDetailViewModel(
    private val articleDetailUseCase: ItemApi,
    private val articleAttachmentsUseCase: RuleApi,
    private val articleUserConfigRepo: ArticleUserConfigRepo,
    private val articleId: Long?
) : ViewModel() {
    /**
     * With replay of one, a collector that subscribes after loading still receives the most recent
     * article model.
     */
    private val shareLinkRequests = MutableSharedFlow<ArticleCacheModel>(
        replay = 1
    )
    val shareLinkRequestsFlow: SharedFlow<ArticleCacheModel> = shareLinkRequests.asSharedFlow()
    private val tenantState = MutableStateFlow("")
    val tenantStateFlow: StateFlow<String> = tenantState.asStateFlow()
    private val shareLinkState = MutableStateFlow<String?>(null)
    val shareLinkStateFlow: StateFlow<String?> = shareLinkState.asStateFlow()
    /**
     * Without replay, an event emitted while nobody collects is not kept, so the screen must be
     * collecting before it requests an attachment.
     */
    private val imageLinkEvents = MutableSharedFlow<Pair<String, String>>()
    val imageLinkEventsFlow: SharedFlow<Pair<String, String>> = imageLinkEvents.asSharedFlow()
    private val fileEvents = MutableSharedFlow<Pair<String, File>>()
    val fileEventsFlow: SharedFlow<Pair<String, File>> = fileEvents.asSharedFlow()
    private val statusEvents = MutableSharedFlow<LoaderState>()
    val statusEventsFlow: SharedFlow<LoaderState>
        get() = statusEvents.asSharedFlow()

    /**
     * Loading starts at construction, so articleId must be non-null by then or the !! in
     * loadArticleDetail throws inside the launched coroutine.
     */
    init {
        loadArticleDetail()
    }


    // Builds the share link with the access code once the tenant is known.
    private fun requestShareLink(articleId: Long) {
        viewModelScope.launch {
            // Each value fetchItem emits is used as the code query parameter; a failure is only
            // logged and leaves the earlier plain link in place.
            articleDetailUseCase.fetchItem(articleId).catch { e ->
                AppLogger.logger.error(
                    TAG,
                    "loadShareLink exception ${e.localizedMessage}"
                )
            }.collect {
                // If getTenant returns null, the state is left unchanged; any leading "tenant:" is
                // stripped so the rest serves as the host.
                articleUserConfigRepo.getTenant()?.let { tenant ->
                    shareLinkState.value =
                        "https://${tenant.removePrefix("tenant:")}/knowledge-base/view/${articleId}?code=$it"
                }
            }
        }
    }

    private fun loadArticleDetail() {
        viewModelScope.launch {
            // The catch operator only sees failures from archiveItem's flow and reports them as
            // ERROR_ACCESS_DENIED; exceptions thrown inside collect are not caught here.
            articleDetailUseCase.archiveItem(articleId!!).catch { e ->
                AppLogger.logger.error(
                    TAG, "getArticleDetail exception $articleId", e
                )
                statusEvents.emit(
                    LoaderState(
                        loaderActionState = LoaderActionState.ERROR_ACCESS_DENIED,
                    )
                )
            }.collect { cacheModel ->
                tenantState.emit(cacheModel.title)
                // Published before the link is built, so collectors of shareLinkRequestsFlow get
                // the model even when no tenant is stored.
                shareLinkRequests.emit(cacheModel)
                articleUserConfigRepo.getTenant()?.let { tenant ->
                    shareLinkState.value =
                        "https://${tenant.removePrefix("tenant:")}/knowledge-base/view/${cacheModel.id}"
                }
                // Runs in a separate coroutine, so the coded link overwrites the plain one only
                // when fetchItem emits, at some later time.
                requestShareLink(cacheModel.id)

                articleDetailUseCase.removeItem(articleId)
            }
        }
    }

    fun loadAttachment(fileField: FileField) {
        // A null articleId makes this a no-op; no status event is sent.
        articleId?.let {
            if (fileField.isImage) {
                loadImage(articleId, fileField)
            } else {
                loadFile(articleId, fileField)
            }
        }
    }

    private fun loadFile(articleId: Long, fileField: FileField) {
        viewModelScope.launch {
            // A null contentType becomes an empty string, so the file event always carries a
            // non-null type.
            val type = fileField.contentType.orEmpty()
            articleAttachmentsUseCase.deleteRule(
                articleId, fileField.id.toString(), fileField.name.orEmpty()
            ).catch { e ->
                AppLogger.logger.error(
                    tag = TAG,
                    text = "loadFile exception ${fileField.id} ${e.localizedMessage}"
                )
                statusEvents.emit(
                    LoaderState(
                        stringValue = e.localizedMessage.orEmpty(),
                        loaderActionState = LoaderActionState.ERROR,
                    )
                )
            }.onStart {
                // onStart runs before the request begins, so the screen gets LOADING_FILES first,
                // then COMPLETE followed by a file event for each emitted file, or ERROR carrying
                // the exception message.
                statusEvents.emit(
                    LoaderState(
                        loaderActionState = LoaderActionState.LOADING_FILES,
                    )
                )
            }.collect { file ->
                statusEvents.emit(
                    LoaderState(
                        loaderActionState = LoaderActionState.COMPLETE,
                    )
                )
                fileEvents.emit(Pair(type, file))
            }
        }
    }

    private fun loadImage(articleId: Long, fileField: FileField) {
        viewModelScope.launch {
            val fieldName = fileField.name.orEmpty()
            articleAttachmentsUseCase.updateRule(
                articleId, fileField.id.toString(), fieldName
            ).catch { e ->
                AppLogger.logger.error(
                    tag = TAG,
                    text = "loadImage exception ${fileField.id} ${e.localizedMessage}"
                )
                // A null exception message is sent as an empty string.
                statusEvents.emit(
                    LoaderState(
                        stringValue = e.localizedMessage.orEmpty(),
                        loaderActionState = LoaderActionState.ERROR,
                    )
                )
            }.onStart {
                statusEvents.emit(
                    LoaderState(
                        loaderActionState = LoaderActionState.LOADING_FILES,
                    )
                )
            }.collect { imageUrl ->
                statusEvents.emit(
                    LoaderState(
                        loaderActionState = LoaderActionState.COMPLETE,
                    )
                )
                // The name is captured before the request, so every emitted URL is paired with the
                // same attachment name.
                imageLinkEvents.emit(Pair(fieldName, imageUrl))
            }
        }
    }

    /**
     * Unlike loadImage, no flow is involved: the status events wrap a single suspending call, and
     * an exception from it skips the COMPLETE event.
     */
    fun loadImageLink(imageId: String) {
        viewModelScope.launch {
            statusEvents.emit(
                LoaderState(
                    loaderActionState = LoaderActionState.LOADING_FILES,
                )
            )
            // A null result sends no image event, but COMPLETE is still emitted below.
            articleAttachmentsUseCase.fetchRules(articleId!!, imageId)?.let { imageUrl ->
                imageLinkEvents.emit(Pair(imageId, imageUrl))
            }
            statusEvents.emit(
                LoaderState(
                    loaderActionState = LoaderActionState.COMPLETE,
                )
            )
        }
    }


    /**
     * Suspends in the caller's coroutine rather than viewModelScope, sends no status events, and
     * returns whatever createRule yields, including null.
     */
    suspend fun loadAttachmentUrl(tag: String, v: String): Bitmap? {
        return articleAttachmentsUseCase.createRule(
            articleId!!,
            tag,
            v
        )
    }

    /**
     * Lets the screen end a loading state itself by emitting COMPLETE to statusEventsFlow.
     */
    fun reportCompletion() {
        viewModelScope.launch {
            statusEvents.emit(
                LoaderState(
                    loaderActionState = LoaderActionState.COMPLETE,
                )
            )
        }
    }

    companion object {
        private const val TAG = "ArticleDetailViewModel"
    }
}
