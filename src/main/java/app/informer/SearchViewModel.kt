package app.informer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SearchViewModel constructor() {

    private val searchKeyState = MutableStateFlow("")
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    fun getSearchKey() = searchKeyState.asStateFlow()

    /**
     * Applied immediately; setting a key equal to the current one notifies no collector, since
     * StateFlow ignores equal values.
     */
    fun setSearchKey(searchKey: String) {
        searchKeyState.value = searchKey
    }
}
