package app.criticality

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.informer.InformerEvent
import app.informer.StateViewModel
import app.repeat.NetworkHelper
import app.task2.SettingsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.valridex.intradesk.data.model.settings.CriticalityPriority
import ui.base.BaseViewModel

/**
 * Holds the criticality screen's list: the tenant's criticality priorities as the settings
 * repository last read them, and the one the task has now (set by the screen from its arguments).
 */
class CriticalityViewModel(
    networkHelper: NetworkHelper,
    private val settingsRepository: SettingsRepository,
    private val informerState: StateViewModel,
) : BaseViewModel(networkHelper) {

    private val priorityList = MutableStateFlow<List<CriticalityPriority>>(emptyList())
    val priorities: StateFlow<List<CriticalityPriority>> = priorityList.asStateFlow()

    private val selected = MutableStateFlow<CriticalityPriority?>(null)
    val selectedPriority: StateFlow<CriticalityPriority?> = selected.asStateFlow()

    val informer: StateFlow<InformerEvent> = informerState.getState()

    override fun initialize() {
        viewModelScope.launch {
            settingsRepository.criticalityPriorities.asFlow().collect { priorityList.value = it.orEmpty() }
        }
    }

    fun selectPriority(priority: CriticalityPriority) {
        selected.value = priority
    }

    fun hideInformer() = informerState.resetState()
}
