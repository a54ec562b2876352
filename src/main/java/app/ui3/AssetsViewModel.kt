/*
 * Backs an asset picker: it searches assets through TaskRepository, keeps the found list apart
 * from the assets already chosen, and turns a scanned QR link into a selected asset. Search text
 * and list events from the delegates drive loadAssets, which cancels any earlier search so only
 * the newest result reaches the delegate's item list. Loading, informer messages, asset details
 * and navigation reach the screen through flows it collects. setOpenAssets supplies the task
 * client id sent with every search, which is null until it is called. The plain aliases at the end
 * expose the same flows and calls under the screen's names.
 */
package app.ui3

import androidx.lifecycle.viewModelScope
import app.files.collectLoaderFlow
import app.hints.CommentUtils
import app.informer.InformerEvent
import app.informer.ListViewModel
import app.informer.Screen
import app.informer.SearchViewModel
import app.informer.StateViewModel
import app.AppLogger
import app.repeat.NetworkHelper
import app.repository.TaskRepository
import app.task.AssetDetail
import app.task.Assets
import app.task.model.OpenAssets
import appmodel.ContentState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.valridex.intradesk.common.data.model.DropDownList
import ru.valridex.intradesk.common.data.model.IntentAssetsDetail
import ru.valridex.intradesk.common.data.model.toResourceStringValue
import ru.valridex.intradesk.common.data.model.toResourceStringValueWithParams
import ui.base.BaseViewModel
import ru.valridex.intradesk.R
import java.net.URI

/**
 * The three delegates hold the informer, list-selection and search-key state. This class connects
 * them to the repository and keeps only the few fields below.
 */
class AssetsViewModel(
    networkHelper: NetworkHelper,
    val taskRepository: TaskRepository,
    private val informerStateVmDelegateImpl: StateViewModel,
    private val selectItemsHandlerVmDelegateImpl: ListViewModel,
    private val searchKeywordHandlerVmDelegateImpl: SearchViewModel,
) : BaseViewModel(networkHelper) {

    /**
     * Set by setOpenAssets. Its taskClientId is sent with each search.
     */
    private var openAssets: OpenAssets? = null
    /**
     * The running search, kept so the next loadAssets call can cancel it before it starts.
     */
    private var loadAssetsJob: Job? = null
    /**
     * The type filter sent with each search. setSelectedTypes changes it in place but does not
     * start a search.
     */
    private val selectedTypes: MutableList<DropDownList> = mutableListOf()

    /**
     * With no replay and no buffer, a detail emitted while nothing collects is lost. emit suspends
     * until every current collector has taken it.
     */
    private val _assetsState = MutableSharedFlow<AssetDetail>()
    val assetsState: SharedFlow<AssetDetail>
        get() = _assetsState.asSharedFlow()

    /**
     * Starts as true, so the screen shows loading before the first search ends. It is handed to
     * collectLoaderFlow on each search.
     */
    private val loadingState = MutableStateFlow(true)
    val loadingFlow: StateFlow<Boolean>
        get() = loadingState.asStateFlow()

    /**
     * Cast from the delegate's selection state, which setOpenAssets fills with the task's linked
     * assets. Searches leave these ids out of the found list.
     */
    val selectedItems: StateFlow<List<Assets>>
        get() = selectItemsHandlerVmDelegateImpl.getSelectionState() as StateFlow<List<Assets>>

    // One-shot screen events, not replayed to late subscribers
    private val _screenState = MutableSharedFlow<Screen>()
    val screenFlow: SharedFlow<Screen>
        get() = _screenState.asSharedFlow()

    init {
        viewModelScope.launch {
            // Every list event, whatever its kind, reruns the search. The current key is read
            // straight from the key flow, so this path skips the debounce.
            selectItemsHandlerVmDelegateImpl.getEvents().collect { event ->
                when (event) {
                    else -> loadAssets(searchKeywordHandlerVmDelegateImpl.getSearchKey().value)
                }
            }
        }

        viewModelScope.launch {
            // Each change restarts the 400 ms wait, so a search starts only once the key stays
            // unchanged that long.
            searchKeywordHandlerVmDelegateImpl.getSearchKey()
                .debounce(400)
                .collect {
                    loadAssets(it)
                }
        }
    }

    /**
     * assetId and assetDetail come only from a scan. When both are set, the scanned asset is
     * selected and moved to the top, or added at the top if the search missed it. Example: found
     * [A, B, C] with B scanned gives B selected and the list [B, A, C].
     */
    private fun loadAssets(searchKey: String = "", assetId: String? = null, assetDetail: AssetDetail? = null) {
        // Cancelling first keeps a slow older search from overwriting the list of a newer one.
        loadAssetsJob?.cancel()
        loadAssetsJob = viewModelScope.launch {

            // A failed search is only logged and emits nothing. Results then drop any id already
            // in selectedItems, so a linked asset never shows twice.
            taskRepository.getAssets(
                searchKey,
                openAssets?.taskClientId,
                selectedTypes
            ).catch { exception ->
                AppLogger.debug("AssetsViewModel", "loadAssetsResult exception $searchKey ${exception.message}")
            }.collectLoaderFlow(loadingState)
                .map { assets ->
                    assets.filter { item ->
                        selectedItems.value.none { it.id == item.id }
                    }
                }.collect { results ->
                    selectItemsHandlerVmDelegateImpl.getItems().emit(results)

                    // Plain searches stop after publishing the list. The scan path needs both
                    // arguments.
                    if (assetId.isNullOrEmpty() || assetDetail == null)
                        return@collect

                    // The lookup runs over the filtered results, so an asset that is already
                    // selected is not found here.
                    val itemType = results
                        .firstOrNull { it.id == assetId }

                    itemType?.let { type ->
                        selectItem(type)

                        val updatedList = selectItemsHandlerVmDelegateImpl
                            .getItemsState()
                            .value
                            .toMutableList()
                            .apply {
                                // Removing and then adding at index 0 moves the item to the front.
                                // If the list lacked it, it is only prepended.
                                remove(type)
                                add(0, type)
                            }

                        selectItemsHandlerVmDelegateImpl.getItems().emit(updatedList)

                    } ?: run {
                        // The search did not return the scanned asset. If the list already holds
                        // its id, nothing is added, which avoids a duplicate row.
                        val isExists = selectItemsHandlerVmDelegateImpl.getItemsState().value
                            .any { (it as Assets).id == assetId }

                        if (isExists)
                            return@collect

                        val updatedList = selectItemsHandlerVmDelegateImpl
                            .getItemsState()
                            .value
                            .toMutableList()
                            .apply {
                                // Built from the scanned detail, because the search gave no
                                // matching item.
                                add(0, assetDetail.toAssets())
                            }

                        selectItemsHandlerVmDelegateImpl.getItems().emit(updatedList)
                    }
                }
        }
    }

    /**
     * The id is parsed with toLong before the flow starts. A non-numeric id therefore throws into
     * the outer catch, not into the flow's catch.
     */
    fun loadAssetDetail(assets: Assets) {
        viewModelScope.launch {
            val assetsLocal = assets

            try {
                taskRepository.getAssetDetail(assetsLocal.id.toLong())
                    .onStart {
                        informerStateVmDelegateImpl.updateState(InformerEvent.Loading())
                    }
                    .onCompletion {
                        // onCompletion runs after success, failure or cancellation, so a shown
                        // loading informer is dismissed in each case.
                        informerStateVmDelegateImpl.updateState(InformerEvent.Dismiss)
                    }
                    .catch { exception ->
                        AppLogger.debug("AssetsViewModel", "getAssetDetail exception for $assets, ${exception.message}")
                    }.collect {
                        _assetsState.emit(it)
                    }
            } catch (e: Exception) {
                val errorMsg = e.message
                AppLogger.error("AssetsViewModel", "loadAssetDetail exception for $assets, ${errorMsg}", e)
            }
        }
    }

    /**
     * A non-link result, an unmatched URL and a missing or non-numeric asset id each end in the
     * final catch, which shows qr_code_incorrect.
     */
    fun handleScanResult(result: ContentState) {
        viewModelScope.launch {
            try {
                val url = (result as? ContentState.SuccessLink)?.url ?: throw Exception()
                val uri = URI.create(url)
                // Example: a path ending in /assets/list/42 gives asset id 42, with the URL host
                // kept beside it.
                if (uri.path.contains("assets/list", ignoreCase = true) ||
                    uri.path.contains("public/assets", ignoreCase = true)) {

                    val resultIntent =
                        IntentAssetsDetail(
                            uri.path.substringAfterLast("/"),
                            uri.host
                        )
                    AppLogger.debug("AssetsViewModel",
                        "resultScanQrCodeHandler resultIntent is $resultIntent")


                    // A failed lookup shows barcode_incorrect and completes the flow empty.
                    // detailResult is then null and nothing more happens.
                    val detailResult =
                        taskRepository.getAssetDetail(resultIntent.assetId!!.toLong())
                            .catch { exception ->
                                informerStateVmDelegateImpl.updateState(
                                    InformerEvent.Message(toResourceStringValue(R.string.barcode_incorrect))
                                )
                            }.firstOrNull()

                    if (detailResult != null) {
                        AppLogger.debug("AssetsViewModel", "resultScanQrCodeHandler getAssetDetail result is $detailResult")

                        // An asset that is already linked is not searched again. The user gets a
                        // message with its name shortened by CommentUtils instead.
                        val isExist = selectedItems.value.any { it.id == resultIntent.assetId }
                        if (isExist) {
                            val assetNameTruncate = CommentUtils.INSTANCE.truncateText(detailResult.name, 35, 33)
                            AppLogger.debug("AssetsViewModel", "resultScanQrCodeHandler assetName is $assetNameTruncate")
                            informerStateVmDelegateImpl.updateState(
                                InformerEvent.Message(toResourceStringValueWithParams(R.string.asset_already_added, assetNameTruncate))
                            )
                        } else {
                            // Searching by the asset's name brings it into the results. The id and
                            // detail let loadAssets select it, or add it if the search misses it.
                            loadAssets(detailResult.name, resultIntent.assetId, detailResult)
                        }
                    }
                } else if (url.startsWith("https://t.me/", ignoreCase = true)) {
                    // Links with this prefix become a navigation event, and no asset lookup is
                    // made.
                    _screenState.emit(Screen.ExternalLinkScreen(url))
                } else {
                    throw Exception()
                }

            }
            catch (e: Exception) {
                AppLogger.error("AssetsViewModel", "resultScanQrCodeHandler exception for $result is ${e.message}", e)
                informerStateVmDelegateImpl.updateState(
                    InformerEvent.Message(toResourceStringValue(R.string.qr_code_incorrect))
                )
            }
        }
    }

    /**
     * Stores the task context for later searches, then publishes its linked assets as the initial
     * selection.
     */
    fun setOpenAssets(openAssets: OpenAssets) {
        this.openAssets = openAssets

        viewModelScope.launch {
            // Only id and name carry over. The remaining fields are set to zeros and an empty
            // string.
            val selectedAssets =
                (openAssets.selected as List<DropDownList>).map {
                    Assets(it.id.toString(), it.name, 0L, 0L, "")
                }

            selectItemsHandlerVmDelegateImpl.getSelection().emit(selectedAssets)
        }
    }

    /**
     * Clears and refills the same list object. The change only affects searches that start
     * afterwards.
     */
    fun setSelectedTypes(types: List<DropDownList>){
        selectedTypes.clear()
        selectedTypes.addAll(types)
    }

    fun getSelectItemsState() = selectItemsHandlerVmDelegateImpl.getItemsState()

    fun getSearchKeywordState() = selectItemsHandlerVmDelegateImpl.getResults()

    fun getInformerState() = informerStateVmDelegateImpl.getState()

    fun getTypesState() = selectItemsHandlerVmDelegateImpl.getVisibleState()

    fun getSelectedItemsState() = selectItemsHandlerVmDelegateImpl.getSelectedItemsState()

    override fun onCleared() {}
    fun clearInformer() {
        informerStateVmDelegateImpl.resetState()
    }

    fun clearSelection() {
        selectItemsHandlerVmDelegateImpl.publishResults()
    }

    fun setSearchKey(searchKey: String) {
        searchKeywordHandlerVmDelegateImpl.setSearchKey(searchKey)
    }

    fun selectItem(item: Assets) {
        selectItemsHandlerVmDelegateImpl.toggleSelection(item)
    }

    // The names under which the asset picker screen (AssetsFragment) reads and calls the above.

    /** The found assets (the selected ones left out). */
    val assets: StateFlow<List<Assets>>
        get() = getSelectItemsState() as StateFlow<List<Assets>>

    /** The assets the task already links, pinned above the found ones. */
    val checkedAssets: StateFlow<List<Assets>>
        get() = selectedItems

    /** The assets picked on this screen, counted on the footer button. */
    val assetTypes: StateFlow<List<Assets>>
        get() = getSelectedItemsState() as StateFlow<List<Assets>>

    /**
     * The aliases from here down only forward to the members above.
     */
    val isLoading: StateFlow<Boolean>
        get() = loadingFlow

    /** Set once a linked asset is taken off, so the footer offers to save. */
    val isSaveEnabled: StateFlow<Boolean>
        get() = getTypesState()

    /**
     * Without this name, the property's JVM getter would clash with the getInformerState() method.
     */
    @get:JvmName("informerStateFlow")
    val informerState: StateFlow<InformerEvent>
        get() = getInformerState()

    val assetDetail: SharedFlow<AssetDetail>
        get() = assetsState

    val navigation: SharedFlow<Screen>
        get() = screenFlow

    /** The confirmed choice (linked assets left plus those picked), emitted by [saveSelect]. */
    val selectResults: SharedFlow<List<Assets>>
        get() = getSearchKeywordState() as SharedFlow<List<Assets>>

    fun searchByKey(searchKey: String) = setSearchKey(searchKey)

    fun onScanResult(result: ContentState) = handleScanResult(result)

    /**
     * Forwards to clearSelection, which asks the delegate to publishResults. selectResults exposes
     * that delegate's results flow.
     */
    fun saveSelect() = clearSelection()

    fun hideInformer() = clearInformer()

    /** The asset type filter given by ids; the asset search sends only the ids. */
    @JvmName("setSelectedTypeIds")
    fun setSelectedTypes(typeIds: List<String>) =
        setSelectedTypes(typeIds.map { DropDownList(it.toLongOrNull() ?: 0L, "") })

    companion object

}
