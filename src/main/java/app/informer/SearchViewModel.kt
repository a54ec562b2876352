package app.informer

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SearchViewModel constructor() {

    private val searchKeyState = MutableStateFlow("")

    fun getSearchKey() = searchKeyState.asStateFlow()

    /**
     * Applied immediately; setting a key equal to the current one notifies no collector, since
     * StateFlow ignores equal values.
     */
    fun setSearchKey(searchKey: String) {
        searchKeyState.value = searchKey
    }
}
