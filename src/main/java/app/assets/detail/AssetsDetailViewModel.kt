/*
 * Loads one asset for a detail card and downloads its attached files, exposing both through flows.
 * On construction it emits the local asset value into loading, then collects the asset by id into
 * selectedFile. While that runs, loadState moves from LOADING to COMPLETE or ERROR_ACCESS_DENIED.
 * A file download reuses the same loadState and pushes its result to events as Value or Empty. The
 * get methods at the end return these same flows under other names.
 */
package app.assets.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import model.Asset
import files.FilesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.informer.LoaderActionState
import app.informer.LoaderState
import app.AppLogger
import ru.valridex.intradesk.common.data.model.FileField
import app.assets.AssetDetailUseCase
import java.io.File

class AssetsDetailViewModel(
    private val assetsDetailUseCase: AssetDetailUseCase,
    private val filesRepository: FilesRepository,
    private val assetId: Long?,
) : ViewModel() {

    /**
     * Starts as LOADING so the card shows progress before the init coroutine runs. Asset loading,
     * file downloads and finishLoading all write here, so the latest emission wins.
     */
    private val loadState = MutableStateFlow(LoaderState(loaderActionState = LoaderActionState.LOADING))
    val state = loadState.asStateFlow()
    private val selectedFile = MutableStateFlow<Asset?>(null)
    /**
     * Typed Any because it holds whatever getLocalAsset returns, and only a value equal to true
     * turns the bottom bar on.
     */
    private val loading = MutableStateFlow<Any>(false)
    /**
     * Has no replay, so a file result emitted while no one collects is dropped.
     */
    private val events = MutableSharedFlow<FileState>()


    init {
        viewModelScope.launch {
            val l = assetsDetailUseCase.getLocalAsset()
            loading.emit(l)
            // assetId must not be null when the view model is created.
            assetsDetailUseCase.getAsset(assetId!!)
                .catch {
                    AppLogger.log("AssetsDetailViewModel", "getAsset exception $assetId", it)
                    // Any error from getAsset is shown as access denied, and the flow then ends
                    // without emitting an asset.
                    loadState.emit(LoaderState(loaderActionState = LoaderActionState.ERROR_ACCESS_DENIED))
                }
                .onStart {
                    loadState.emit(LoaderState(loaderActionState = LoaderActionState.LOADING))
                }.collect {
                    // Each emitted asset replaces the previous one and marks loading complete.
                    selectedFile.emit(it)
                    loadState.emit(LoaderState(loaderActionState = LoaderActionState.COMPLETE))
                }
        }
    }

    fun observeSelectedFile(): StateFlow<Asset?> = selectedFile.asStateFlow()
    fun observeLoading() = loading.asStateFlow()
    fun getEventFlow(): SharedFlow<FileState> = events.asSharedFlow()

    /**
     * Sets COMPLETE regardless of any load still running, and a later emission from that load
     * overrides it.
     */
    fun finishLoading() {
        viewModelScope.launch {
            loadState.emit(LoaderState(loaderActionState = LoaderActionState.COMPLETE))
        }
    }

    fun uploadFile(fileField: FileField) {
        viewModelScope.launch {
            // Both the field id and the name must be non-null.
            filesRepository.loadFile(field = fileField.id!!, fileName = fileField.name!!)
                .catch {
                    AppLogger.log("AssetsDetailViewModel", "onLoadFieldFile exception $fileField", it)
                    // A download error sets LOADING_FILES and emits no event.
                    loadState.emit(LoaderState(loaderActionState = LoaderActionState.LOADING_FILES))
                }
                .onStart {
                    loadState.emit(LoaderState(loaderActionState = LoaderActionState.LOADING))
                }
                .collect {
                    // A missing file is reported as an empty result
                    events.emit(if (it != null) FileState.Value(it) else FileState.Empty)
                    loadState.emit(LoaderState(loaderActionState = LoaderActionState.COMPLETE))
                }

        }
    }

    sealed interface FileState : Event {
        /**
         * time defaults to the creation millis, so two results for the same file made at different
         * moments are unequal data objects.
         */
        data class Value(val value: File, val time: String = System.currentTimeMillis().toString()) : FileState
        data object Empty : FileState
    }


    /** What the card is told to do: nothing yet, or show a downloaded file ([FileState]). */
    sealed interface Event {
        data object Idle : Event
    }

    // The card's (Java) names for the members above.
    fun getLoaderState(): StateFlow<LoaderState> = state

    fun getAsset(): StateFlow<Asset?> = observeSelectedFile()

    /** Whether the card shows its bottom bar (AssetDetailUseCase.getLocalAsset). */
    fun getBottomBarVisible(): StateFlow<Boolean> =
        loading.map { it == true }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun getEvents(): Flow<Event> = getEventFlow()

    fun onLoadFieldFile(fileField: FileField) = uploadFile(fileField)

    companion object
}
