/*
 * Turns typed search text into suggestion rows for the UI and, separately, keeps a list of all
 * services for the configured source. submitSearchKey writes the text into a state flow. The init
 * block debounces that flow and hands each settled key to loadHints, which merges the hint, asset
 * and service searches into ListItem rows published on searchKeys. The two private String
 * extensions map a type label to a hint object and to a numeric type code.
 */
package hints

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ids.HintTypeIds
import app.informer.ListItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.AppLogger
import app.hints3.HintService
import repository.HintsServicesRepo
import ru.valridex.intradesk.common.data.model.BaseHints
import ru.valridex.intradesk.common.data.model.HintsSearchConfig
import usecase.HintsUseCase

class HintsSearchViewModel(
    private val hintsUseCase: HintsUseCase,
    private val hintsServicesRepo: HintsServicesRepo,
    private val searchConfig: HintsSearchConfig
) : ViewModel() {

    companion object

    /**
     * Has no replay, so a collector that subscribes after a list was emitted does not receive that
     * list.
     */
    private val searchKeyFlow = MutableSharedFlow<List<ListItem>>()

    val searchKeys: SharedFlow<List<ListItem>> = searchKeyFlow.asSharedFlow()

    private val hintsState = MutableStateFlow<List<HintService>>(listOf())

    val hints: StateFlow<List<HintService>> = hintsState.asStateFlow()

    /**
     * Starts as an empty string, so loadHints("") runs once about 400 ms after creation even if
     * nothing is submitted. Being a StateFlow, it drops a value equal to the current one, so
     * submitting the same text twice does not reload.
     */
    private val searchKeyState = MutableStateFlow("")

    private var loadHintsJob: Job? = null

    init {
        // Only a key that stays unchanged for 400 ms reaches loadHints. For example, "a", "ab" and
        // "abc" typed 100 ms apart trigger one load, for "abc".
        viewModelScope.launch {
            searchKeyState
                .debounce(400)
                .collect { key ->
                    loadHints(key)
                }
        }


        viewModelScope.launch {
            // The catch only logs the error. The flow then completes and hints keeps its last
            // emitted list.
            hintsServicesRepo.getAllServices(source = searchConfig.source)
                .catch {
                    AppLogger.log("HintsSearchViewModel", "getAllServicesThree exception ${it.message}")
                }
                .collect {
                    hintsState.emit(it)
                }
        }
    }


    fun submitSearchKey(searchKey: String) {
        viewModelScope.launch {
            searchKeyState.emit(searchKey)
        }
    }


    private fun loadHints(searchKey: String) {

        // Each debounced key starts its own coroutine and keeps collecting. An earlier key's
        // coroutine is cancelled here.
        loadHintsJob?.cancel()
        loadHintsJob = viewModelScope.launch {
            val assets = hintsUseCase.searchAssets(
                key = searchKey, limit = 15, searchConfig = searchConfig
            )

            val services = hintsServicesRepo.searchServices2(
                searchKey, searchConfig.source
            )

            val hints = hintsUseCase.searchHintList(
                key = searchKey
            )

            // combine waits until each of the three flows has emitted once. After that, it
            // rebuilds the whole list from the latest values whenever any one of them emits.
            combine(
                assets,
                services, hints
            ) { assetsList, servicesList, hintsList ->

                val results = mutableListOf<ListItem>()

                // The list is built in a fixed order: hint rows first, then the search header with
                // asset rows, then the services header with service rows.
                if (hintsList.isNotEmpty()) {
                    results.addAll(hintsList.map {
                        // Here the hint's name is used as its type label, so an unknown name falls
                        // back to the tag code.
                        ListItem.ValueItem(it.value, it, searchKey, it.name.toHintTypeCode())
                    })
                }

                // With an empty key, the search header and asset rows are left out even when
                // assetsList has items. The initial "" load therefore shows at most hint and
                // service rows.
                if (searchKey.isNotEmpty()) {

                    results.add(ListItem.HeaderItem(HintTypeIds.SEARCH_HEADER))

                    results.addAll(assetsList.map {
                        ListItem.ValueItem(
                            it.name,
                            it.name.createHint(it.value, it.type, searchKey),
                            searchKey,
                            it.type.toHintTypeCode()
                        )
                    })

                }

                // Service rows appear only when the config allows multiple selection and the
                // service search returned something.
                if (servicesList.isNotEmpty() && searchConfig.isMultiple) {
                    results.add(ListItem.HeaderItem(HintTypeIds.SERVICES_HEADER))
                    results.addAll(
                        servicesList.map {
                            ListItem.ValueItem(
                                it.name,
                                BaseHints.ServiceHint(it.name, it.path, searchKey),
                                searchKey
                            )
                        }
                    )
                }

                results
            }
                .catch {
                    AppLogger.log(
                        "HintsSearchViewModel",
                        "loadHintResult exception $searchKey ${it.message}"
                    )
                }
                .collect { list ->
                    searchKeyFlow.emit(list)
                }
        }
    }

    /**
     * The receiver is the displayed name. Any label without a case here, including null, becomes a
     * TagHint. This includes the date labels that toHintTypeCode does map.
     */
    private fun String.createHint(value: String, type: String?, keyword: String): BaseHints =
        when (type) {
            "Сотрудник" -> BaseHints.UserHint(this, value, keyword)
            "Клиент, компания" -> BaseHints.ClientCompanyHint(
                this,
                value,
                keyword
            )

            "Группа сотрудников" -> BaseHints.UserGroupHint(this, value, keyword)
            "Номер заявки" -> BaseHints.TaskNumberHint(this, value, keyword)
            "Приоритет" -> BaseHints.PriorityHint(this, value, keyword)
            "Активы" -> BaseHints.AssetsHint(this, value, keyword)
            "Адреса активов" -> BaseHints.AssetAddressHint(this, value, keyword)
            "Тип заявки" -> BaseHints.TaskTypeHint(this, value, keyword)
            "Клиент" -> BaseHints.ClientHint(this, value, keyword)
            "Статус" -> BaseHints.StatusHint(this, value, keyword)
            else -> BaseHints.TagHint(this, value, keyword)
        }

    /**
     * A null or unrecognised label maps to the same code as the tag label.
     */
    private fun String?.toHintTypeCode(): Int =
        when (this) {
            "Сотрудник" -> HintTypeIds.EMPLOYEE
            "Клиент, компания" -> HintTypeIds.CLIENT_COMPANY
            "Группа сотрудников" -> HintTypeIds.EMPLOYEE_GROUP
            "Номер заявки" -> HintTypeIds.TASK_NUMBER
            "Тег" -> HintTypeIds.TAG
            "Дата создания" -> HintTypeIds.CREATION_DATE
            "Приоритет" -> HintTypeIds.PRIORITY
            "Активы" -> HintTypeIds.ASSETS
            "Адреса активов" -> HintTypeIds.ASSET_ADDRESSES
            "Срок выполнения" -> HintTypeIds.DUE_DATE
            "Тип заявки" -> HintTypeIds.TASK_TYPE
            "Клиент" -> HintTypeIds.CLIENT
            "Статус" -> HintTypeIds.STATUS
            "Дата изменения" -> HintTypeIds.MODIFICATION_DATE
            else -> HintTypeIds.TAG
        }


}
