package influence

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
import ru.valridex.intradesk.data.model.settings.InfluencePriority
import ui.base.BaseViewModel

/**
 * Holds the influence screen's list: the tenant's influence priorities as the settings
 * repository last read them, and the one the task has now (set by the screen from its arguments).
 */
class InfluenceViewModel(
    networkHelper: NetworkHelper,
    private val settingsRepository: SettingsRepository,
    private val informerState: StateViewModel,
) : BaseViewModel(networkHelper) {

    private val priorityList = MutableStateFlow<List<InfluencePriority>>(emptyList())
    val priorities: StateFlow<List<InfluencePriority>> = priorityList.asStateFlow()

    private val selected = MutableStateFlow<InfluencePriority?>(null)
    val selectedPriority: StateFlow<InfluencePriority?> = selected.asStateFlow()

    val informerEvent: StateFlow<InformerEvent> = informerState.getState()

    override fun initialize() {
        viewModelScope.launch {
            settingsRepository.influencePriorities.asFlow().collect { priorityList.value = it.orEmpty() }
        }
    }

    fun selectPriority(priority: InfluencePriority) {
        selected.value = priority
    }

    fun hideInformer() = informerState.resetState()
}
