/*
 * Backs the assets list screen: it keeps the loaded assets, the search filter, a loading flag and
 * an archive switch in flows, and sends navigation targets through a one-shot event flow. Any
 * change to the filter, after a 100 ms debounce, reloads the first page. Scanned QR links and
 * pending detail requests from the settings repository lead to the asset detail screen. Errors and
 * messages go to the injected informer delegate. Construction starts the list observer and the
 * filter observer, then checks for a pending detail request, in that order.
 */
package assets

import app.errors.ApiErrors
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import catalog.CatalogErrors
import app.hints.HintsFilterModel
import app.hints.KeywordFilter
import app.informer.HintItem
import app.informer.HintType
import app.informer.InformerEvent
import app.informer.InnerLogic
import app.informer.Screen
import app.informer.StateViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.AppLogger
import state.Toggle
import repository.AssetsSettingsRepository
import repository.AssetsUserConfigRepository
import ru.valridex.intradesk.common.data.model.BaseHints
import ru.valridex.intradesk.common.data.model.IntentAssetsDetail
import ru.valridex.intradesk.common.data.model.toResourceStringValue
import appmodel.ContentState
import app.assets.AssetsListUseCase
import java.net.URI
import model.AssetItem

class AssetsListViewModel(
    private val assetsListUseCase: AssetsListUseCase,
    private val assetsSettingsRepo: AssetsSettingsRepository,
    private val assetsUserConfigRepo: AssetsUserConfigRepository,
    private val networkStatusChecker: Toggle,
    private val informerStateVmDelegateImpl: StateViewModel
) : ViewModel() {
    /**
     * Holds the current search chips; its query string is sent with every page request, and each
     * change to its items triggers a reload.
     */
    private val keywordsState = HintsFilterModel(KeywordFilter.AssetFilter)

    /**
     * Filled only by observeAssetsList from the use case's list flow; loadAssets does not write
     * here.
     */
    private val assetsState = MutableStateFlow<List<AssetItem>>(emptyList())
    /**
     * Read by loadAssets as the refresh flag of the request, so it must be set before the reload
     * it should affect.
     */
    private val loadingState = MutableStateFlow(false)
    /**
     * Replay of 1 lets a collector that subscribes later still receive a navigation event emitted
     * before any collector was subscribed.
     */
    private val actionEvents = MutableSharedFlow<Screen?>(replay = 1)

    /**
     * Suspends until at least one collector is subscribed, then clears the replay cache. A screen
     * that subscribes later therefore does not repeat a navigation it already handled.
     */
    private suspend fun emitAction(screen: Screen) {
        actionEvents.emit(screen)
        // first with a predicate waits here while the subscriber count is 0.
        actionEvents.subscriptionCount.first { it > 0 }
        actionEvents.resetReplayCache()
    }

    /** Whether archived assets are listed too (the top bar's switch). */
    private val archivalState = MutableStateFlow(false)

    val keywordsFlow = keywordsState.itemsState

    /**
     * The observers start before loadDetail, so the debounced filter observer sees the filter's
     * initial value and loads the first page about 100 ms after construction.
     */
    init {
        AppLogger.info(TAG, "init start")
        observeAssetsList()
        observeKeywordsChanges()
        loadDetail()
    }

    fun getLoadingState() = loadingState.asStateFlow()

    /**
     * Page 0 is the default, used by every reload in this class. With the network toggle off, no
     * request is made.
     */
    fun loadPage(page: Int = 0) {
        if (networkStatusChecker.isEnabled()) {
            loadAssets(
                page = page,
                keyword = keywordsState.buildFilterQuery()
            )
        } else {
            informerStateVmDelegateImpl.resetState()
        }
    }

    fun addKeywordHint(keywordHintItem: HintItem) {
        keywordsState.removeItem(keywordHintItem)
    }

    /**
     * Runs in its own coroutine because opening an external link may suspend in emitAction.
     */
    fun handleScanResult(result: ContentState) {
        viewModelScope.launch {
            AppLogger.info(TAG, "resultScanQrCodeHandler result: $result")
            when (result) {
                is ContentState.SuccessLink -> {
                    // A string that URI.create rejects, or a URI without a path, such as an opaque
                    // link, becomes null and ends in the wrong-type error.
                    val uri = runCatching { URI.create(result.url) }.getOrNull()?.takeIf { it.path != null }
                    if (uri != null) {
                        AppLogger.info(TAG, "resultScanQrCodeHandler URI.create: $uri")
                        // фильтруем проброс на детальную карточку ассета
                        if (uri.path.contains("assets/list", true) || uri.path.contains(
                                "public/assets",
                                true
                            )
                        ) {
                            // The last path segment is taken as the id, e.g. "/public/assets/42"
                            // gives "42". The host then becomes the domain that loadDetail checks.
                            val assetId = uri.path.substringAfterLast("/")
                            val host = uri.host
                            loadDetail(
                                intentAssetsData = IntentAssetsDetail(assetId, host)
                            )
                        } else if (result.url.startsWith("https://t.me/", true)) {
                            // Links are matched by prefix without regard to case, and only after
                            // the asset-path test has failed.
                            emitAction(Screen.ExternalLinkScreen(result.url))
                        } else {
                            informerStateVmDelegateImpl.updateState(
                                InformerEvent.ShowError(CatalogErrors.wrongTypeAsset.toResourceStringValue())
                            )
                        }
                    } else {
                        informerStateVmDelegateImpl.updateState(
                            InformerEvent.ShowError(CatalogErrors.wrongTypeAsset.toResourceStringValue())
                        )
                    }
                }

                else -> informerStateVmDelegateImpl.updateState(
                    InformerEvent.ShowError(CatalogErrors.wrongTypeAsset.toResourceStringValue())
                )
            }
        }
    }

    // перезагрузка данных
    fun setLoadingAndReload(loading: Boolean) {
        // The loading flag set here is not cleared by this class.
        viewModelScope.launch {
            loadingState.emit(loading)
            loadPage()
        }
    }


    /**
     * Clears the filter first, so the typed keyword becomes the only chip.
     */
    fun addKeyword(text: String) {
        keywordsState.clear()
        keywordsState.addItem(text, HintType.KEYWORD)
    }

    // действия по выбранной подсказке
    fun applyHint(selectHint: BaseHints, actionForLogicCheck: suspend () -> Boolean) {
        // Runs in a coroutine because the logic check is a suspend callback.
        viewModelScope.launch {
            when (selectHint) {
                is BaseHints.TagHint -> {
                    // The callback is asked only when a tag chip already exists: true joins the
                    // new tag with AND, false with OR. The first tag always gets OR.
                    val hasHints = keywordsFlow.value.any { it.type == HintType.HINT }
                    val logic = if (hasHints) {
                        if (actionForLogicCheck()) InnerLogic.AND else InnerLogic.OR
                    } else {
                        InnerLogic.OR
                    }
                    keywordsState.addHint(selectHint.value, selectHint.name, logic)
                }

                is BaseHints.AssetsHint -> {
                    // Asset, address and company hints always use OR and differ only in the chip
                    // type they set.
                    keywordsState.addHint(
                        hintValue = selectHint.value,
                        hintName = selectHint.name,
                        keywordLogic = InnerLogic.OR,
                        keywordType = HintType.ASSETS
                    )
                }

                is BaseHints.AssetAddressHint -> {
                    keywordsState.addHint(
                        hintValue = selectHint.value,
                        hintName = selectHint.name,
                        keywordLogic = InnerLogic.OR,
                        HintType.ASSET_ADDRESS
                    )
                }

                is BaseHints.ClientCompanyHint -> {
                    keywordsState.addHint(
                        hintValue = selectHint.value,
                        hintName = selectHint.name,
                        keywordLogic = InnerLogic.OR,
                        keywordType = HintType.USER_GROUP
                    )
                }
            }
        }
    }

    /**
     * With the defaults, a single HINT chip joined by AND replaces the whole filter, e.g. tag 7
     * "Printers" gives the value "7".
     */
    fun applyKeywordTag(
        tagId: Int,
        tagName: String,
        keywordType: HintType = HintType.HINT,
        keywordLogic: InnerLogic = InnerLogic.AND
    ) {
        keywordsState.clear()
        keywordsState.addHint(
            hintValue = tagId.toString(),
            hintName = tagName,
            keywordLogic = keywordLogic,
            keywordType = keywordType
        )
    }

    private fun observeAssetsList() {
        viewModelScope.launch {
            // After any error the catch operator only logs it and the flow completes, so the list
            // stops updating until a new ViewModel is created.
            assetsListUseCase.getAssetsListFlow()
                .onStart {
                    AppLogger.info(TAG, "assetsListConnect start")
                    // Runs once per subscription, before the first list arrives.
                    informerStateVmDelegateImpl.updateState(InformerEvent.Hide())
                }
                .catch { error ->
                    AppLogger.error(TAG, "getAssetsListListener ${error.message}", error)
                }
                .collect { walletList ->
                    assetsState.emit(walletList)
                }
        }
    }

    /**
     * debounce(100) collapses bursts, such as clear followed by add, into one reload of page 0.
     */
    private fun observeKeywordsChanges() {
        viewModelScope.launch {
            keywordsState.itemsState
                .debounce(100)
                .collect { loadPage() }
        }
    }

    /**
     * Only status and side effects are handled here: collected values are ignored, and the list
     * itself reaches assetsState through observeAssetsList.
     */
    private fun loadAssets(
        page: Int = 0,
        keyword: String? = null,
        statusItemUI: String? = null
    ) {
        viewModelScope.launch {
            AppLogger.info(TAG, "assetsLoader start")
            assetsListUseCase.getAssetsPage(
                page = page,
                keyword = keyword,
                isRefresh = getLoadingState().value,
                isArchived = archivalVisible.value
            )
                .onStart {
                    // While a detail request is pending, the informer is left alone so its message
                    // is not hidden.
                    if (assetsSettingsRepo.getDetailFlow().value == null) {
                        informerStateVmDelegateImpl.updateState(
                            InformerEvent.Hide()
                        )
                    }
                }
                .catch { error ->
                    if (error is ApiErrors.ForbiddenError) {
                        // On a forbidden response, dismissing the message navigates to the welcome
                        // screen.
                        informerStateVmDelegateImpl.updateState(
                            InformerEvent.ShowMessage(
                                message = CatalogErrors.forbidden.toResourceStringValue(),
                                onDismiss = {
                                    viewModelScope.launch {
                                        emitAction(Screen.WelcomeScreen.INSTANCE)
                                    }
                                }
                            )
                        )
                    } else if (error is ApiErrors.BadGatewayError) {
                        informerStateVmDelegateImpl.updateState(
                            InformerEvent.ShowMessage(CatalogErrors.serverNotFound.toResourceStringValue())
                        )
                    }
                    // Every error is logged. Only forbidden and bad gateway responses produce a
                    // message.
                    AppLogger.error(TAG, "assetsLoader ${error.localizedMessage}", error)
                }
                .collect {
                    AppLogger.info(TAG, "assetsLoader collect result")
                    // The informer is reset each time the use case emits, unless a detail request
                    // is pending.
                    if (assetsSettingsRepo.getDetailFlow().value == null) {
                        informerStateVmDelegateImpl.resetState()
                    }
                }
        }
    }

    /**
     * An explicit argument, as from a scan, wins over the repository's pending request; if both
     * are null, nothing happens.
     */
    private fun loadDetail(
        intentAssetsData: IntentAssetsDetail? = null
    ) {
        viewModelScope.launch {
            (intentAssetsData ?: assetsSettingsRepo.getDetailFlow().value)?.let {
                val assetId = it.assetId?.toLongOrNull()
                // A missing user domain counts as an empty string, so any non-blank asset domain
                // then differs.
                val domainId = assetsUserConfigRepo.getUserDomain() ?: ""
                val assetDomain = it.domain
                // The id must parse as a Long: "42" passes, while "abc" or "" gives the
                // wrong-format message.
                if (assetId == null) {
                    informerStateVmDelegateImpl.updateState(
                        InformerEvent.ShowMessage(
                            message = CatalogErrors.wrongFormatCode.toResourceStringValue(),
                            onDismiss = {
                                clearAssetSelection()
                                informerStateVmDelegateImpl.resetState()
                            }
                        )
                    )
                } else if (assetDomain != domainId && assetDomain != null && assetDomain.isNotBlank()) {
                    // Reached only when the asset's domain is non-blank and differs, e.g. domain
                    // "b" for user domain "a". A null or blank domain always passes.
                    informerStateVmDelegateImpl.updateState(
                        InformerEvent.ShowMessage(
                            message = CatalogErrors.assetDifferentDomain.toResourceStringValue(),
                            onDismiss = {
                                clearAssetSelection()
                                informerStateVmDelegateImpl.resetState()
                            }
                        )
                    )
                } else {
                    // emitAction returns only after a collector subscribes, so clearing the
                    // request and resetting the informer wait for that.
                    emitAction(Screen.AssetsDetailScreen(assetId))
                    clearAssetSelection()
                    informerStateVmDelegateImpl.resetState()
                }
            }
        }
    }

    /**
     * The pending request is cleared in a separate coroutine, so it may not yet be null when this
     * call returns.
     */
    private fun clearAssetSelection() {
        viewModelScope.launch {
            assetsSettingsRepo.getDetailFlow().emit(null)
        }
    }

    fun getAssetsFlow() = assetsState.asStateFlow()

    fun getInformerState() = informerStateVmDelegateImpl.getState()

    fun getActionEvents(): SharedFlow<Screen?> = actionEvents.asSharedFlow()

    fun hideInformer() = informerStateVmDelegateImpl.resetState()

    // The list screen's names for the members above.
    val navActions: SharedFlow<Screen?> get() = getActionEvents()

    /**
     * Without the JvmName, this getter would compile to getAssetsFlow() and clash with the
     * function of that name; the same applies to informerState.
     */
    @get:JvmName("assetsFlowState")
    val assetsFlow get() = getAssetsFlow()

    val searchTags get() = keywordsFlow

    @get:JvmName("informerStateFlow")
    val informerState get() = getInformerState()

    /**
     * Read by loadAssets for every request as the archive flag.
     */
    val archivalVisible get() = archivalState.asStateFlow()

    /** Shows or hides the archived assets: the list loads again from its start. */
    fun toggleArchivalVisible(visible: Boolean) {
        // The value is set before reloading, so the new request already uses it.
        archivalState.value = visible
        loadPage()
    }

    fun onScanResult(result: ContentState) = handleScanResult(result)

    fun removeTag(keywordHintItem: HintItem) = addKeywordHint(keywordHintItem)

    fun addTagKeywordHint(tagId: Int, tagName: String) = applyKeywordTag(tagId, tagName)

    /** The list's paging and pull-to-refresh: [page] is the number of assets shown, 0 reloads. */
    fun onLoadMore(page: Int = 0) = loadPage(page)

    /**
     * TAG is the tag of every log line written here.
     */
    companion object {
        private const val TAG = "AssetsListViewModel"
    }
}
