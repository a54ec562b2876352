/*
 * Drives an article list screen by building a search from hint items, loading article pages
 * through a settings flow, and exposing list, loading, config and navigation state as flows. The
 * init block launches coroutines in viewModelScope that load the stored list config, fetch
 * dictionary entries, forward resetSettings emissions to configEvents, turn a pending intent
 * article into one navigation action, and watch the search items. After a 100 ms debounce, search
 * item changes lead to loadArticles, which picks a sort and page size and ends in a COMPLETE or
 * error list state. Both the initial fetch and each loaded page fill the dictionaries set, which
 * addDictionaryKeyword searches by name.
 */
package app.dalvalio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api3.SettingsApi
import app.hints.HintsFilterModel
import app.hints.KeywordFilter
import app.informer.HintItem
import app.informer.HintType
import app.informer.InnerLogic
import app.informer.LoaderActionState
import app.informer.LoaderState
import appmodel.ArticleListConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.AppLogger
import state.Toggle
import app.repository.SettingsRepository as DalvaLioRepo
import app.repository.UserConfigRepository as ArticleUserConfigRepo
import articles.model.ArticleCacheModel as CategoryStateItem
import ru.valridex.intradesk.common.data.model.BaseHints
import ru.valridex.intradesk.common.data.model.Dictionary
import ru.valridex.intradesk.common.data.model.FilterState
import ru.valridex.intradesk.common.data.model.IntentArticleDetail

class ArticleListViewModel(
    private val articleListUseCase: SettingsApi,
    private val dalvaLioRepo: DalvaLioRepo,
    private val articleUserConfigRepo: ArticleUserConfigRepo,
    private val networkStatusChecker: Toggle,
) : ViewModel() {

    companion object {
        /**
         * WEIGHT_QUERY is used when the user config asks for weight sorting and DEFAULT_SORT
         * otherwise; neither is used if the query already carries $orderby.
         */
        private const val WEIGHT_QUERY = "weight desc,updatedat desc"
        private const val DEFAULT_SORT = "updatedat desc"
        /**
         * The page size is 20 when the network check passes inside fetchArticles' coroutine, and
         * 9999 when it fails there.
         */
        private const val PAGINATION_A = 20
        private const val PAGINATION_C = 9999
    }

    /**
     * Holds the active search items; its itemsState triggers reloads and buildFilterQuery turns
     * the items into the query string sent to saveSettings.
     */
    private val searchBuilder = HintsFilterModel(
        hintsFilterConfig = KeywordFilter.TagsFilter,
    )

    /**
     * Starts as LOADING so the screen shows progress before the first load reports COMPLETE or
     * ERROR_ACCESS_DENIED.
     */
    private val listStateMutable = MutableStateFlow(
        LoaderState(
            loaderActionState = LoaderActionState.LOADING,
        )
    )
    val listState = listStateMutable.asStateFlow()

    private val loadingStateMutable = MutableStateFlow(false)

    private val listConfigMutable = MutableStateFlow(
        ArticleListConfig()
    )
    private val configEventsMutable = MutableSharedFlow<List<CategoryStateItem>>()
    val configEvents = configEventsMutable.asSharedFlow()

    /**
     * Navigation actions are not replayed; they are emitted once a screen is subscribed, so a
     * screen that subscribes after init still receives them.
     */
    private val stateEventsMutable = MutableSharedFlow<ArticleNavAction>()
    val stateEvents = stateEventsMutable.asSharedFlow()

    /**
     * A set, so entries equal to ones already present are not added twice; it is read only by
     * addDictionaryKeyword.
     */
    private val dictionaries = mutableSetOf<Dictionary>()

    private val searchState = searchBuilder.itemsState

    fun getFilterState() = searchBuilder.filterState

    val searchStateFlow get() = searchState

    val listConfigState get() = listConfigMutable.asStateFlow()

    val loadingState get() = loadingStateMutable.asStateFlow()

    init {
        pushListConfig()
        loadKeywordHints()
        viewModelScope.launch {
            articleListUseCase.resetSettings()
                .catch { AppLogger.error("ArticleListViewModel", "getArticleListListener ", it) }
                .collect { synonyms -> configEventsMutable.emit(synonyms) }
        }
        observeIntentArticle()
        // A saved filter is applied only when weight sorting is off; the call is synchronous, so
        // it runs before observeSearchDebounce starts collecting.
        dalvaLioRepo.savedFilterFlow.value?.let { sfs ->
            if (!articleUserConfigRepo.isWeightSort()) applyFilter(sfs)
        }
        observeSearchDebounce()
    }

    private fun pushListConfig() {
        viewModelScope.launch {
            listConfigMutable.emit(
                articleUserConfigRepo.getListConfig()
            )
        }
    }

    private fun loadKeywordHints() {
        viewModelScope.launch {
            val tags = articleListUseCase.fetchSettings()
            dictionaries.addAll(tags)
        }
    }

    /**
     * The item value is ignored because loadArticles reads the builder's query again; for example,
     * three additions 30 ms apart produce a single load.
     */
    private fun observeSearchDebounce() {
        viewModelScope.launch {
            searchBuilder.itemsState
                .debounce(100)
                .collect { _ ->
                    loadArticles()
                }
        }
    }

    /**
     * The intent value is read once when the coroutine starts. The coroutine then waits for a
     * subscriber and emits exactly one action: article "42" with domain "b" while the current
     * domain is "a" gives BackAction, a null domain gives OpenArticleAction(42), and article "x"
     * gives DismissAction.
     */
    private fun observeIntentArticle() {
        viewModelScope.launch {
            dalvaLioRepo.intentArticleFlow.value?.let { daId ->
                stateEventsMutable.subscriptionCount.first { it > 0 }
                val articleId = daId.articleId?.toLongOrNull()
                val currentSortDomain = articleUserConfigRepo.currentDomain().orEmpty()
                val domain = daId.domain
                if (articleId != null) {
                    // an article of another, non-blank domain leads back instead of opening
                    if (domain != currentSortDomain && !domain.isNullOrBlank()) {
                        stateEventsMutable.emit(ArticleNavAction.BackAction.INSTANCE)
                    } else stateEventsMutable.emit(ArticleNavAction.OpenArticleAction.box(articleId))
                } else stateEventsMutable.emit(ArticleNavAction.DismissAction.INSTANCE)
            }
            // The flow is cleared even when it held no value, so the same intent is not handled by
            // a later instance.
            dalvaLioRepo.intentArticleFlow.emit(null)
        }
    }

    fun markComplete() {
        viewModelScope.launch {
            listStateMutable.emit(LoaderState(loaderActionState = LoaderActionState.COMPLETE))
        }
    }

    fun isNetworkAvailable() = networkStatusChecker.isEnabled()

    /**
     * When offline, no fetch is made and the list is marked complete so the loader stops.
     */
    fun loadArticles(page: Int = 0) {
        AppLogger.debug("ArticleListViewModel", "searchBuilder is ${searchBuilder.buildFilterQuery()}")
        if (isNetworkAvailable()) {
            fetchArticles(
                page = page,
                nativeQuery = searchBuilder.buildFilterQuery()
            )
        } else markComplete()
    }

    fun selectKeywordHint(keywordHintItem: HintItem) {
        searchBuilder.removeItem(keywordHintItem)
    }

    /**
     * A second true request while the flag is already true turns it off; for example, value true
     * plus setLoading(true) emits false, and any other call stores the requested value.
     */
    fun setLoading(loading: Boolean = false) {
        viewModelScope.launch {
            if (loadingStateMutable.value && loading) {
                loadingStateMutable.emit(false)
            } else loadingStateMutable.emit(loading)
        }
    }

    fun updateListConfig(articleListConfig: ArticleListConfig) {
        viewModelScope.launch {
            // The config is saved before it is emitted, so observers see a value that is already
            // persisted.
            articleUserConfigRepo.saveListConfig(articleListConfig)
            listConfigMutable.emit(articleListConfig)
        }
    }

    // applies filter from the settings
    fun applyFilter(filter: FilterState) {
        searchBuilder.setFilterState(filter)
    }

    // adds keyword hint
    fun searchKeyword(text: String) {
        searchBuilder.addItem(
            text = text,
            type = HintType.KEYWORD
        )
    }

    // adds hint inside list
    fun applyHint(
        articleHint: BaseHints,
        actionForLogicCheck: suspend () -> Boolean
    ) {
        viewModelScope.launch {
            when (articleHint) {
                is BaseHints.ServiceHint -> {
                    searchBuilder.addHint(
                        value = articleHint.value,
                        name = articleHint.name,
                        logic = InnerLogic.OR,
                        type = HintType.SERVICE
                    )
                }
                is BaseHints.TagHint -> {
                    // If any HINT-type item is active, the caller's suspend callback decides the
                    // logic (true gives AND, false gives OR); otherwise OR is used without asking.
                    val activeItems = searchStateFlow.value
                    if (activeItems.any { it.type == HintType.HINT }) {
                        val actionChoice = actionForLogicCheck.invoke()
                        val logic = if (actionChoice) InnerLogic.AND else InnerLogic.OR
                        searchBuilder.addTag(
                            value = articleHint.value,
                            name = articleHint.name,
                            logic = logic
                        )
                    } else searchBuilder.addTag(
                        value = articleHint.value,
                        name = articleHint.name,
                        logic = InnerLogic.OR
                    )
                }
            }
        }
    }

    // replaces the search with the dictionary entry matching the keyword
    fun addDictionaryKeyword(
        keyword: String,
        keywordType: HintType = HintType.HINT,
        keywordLogic: InnerLogic = InnerLogic.AND
    ) {
        // Matches the trimmed keyword exactly against dictionary names; when nothing matches, the
        // search stays unchanged.
        val currentDictKeyword = dictionaries.firstOrNull { it.name == keyword.trim() }
        if (currentDictKeyword != null) {
            // Clearing first makes the dictionary entry the only search item, which then triggers
            // a debounced reload.
            searchBuilder.clear()
            searchBuilder.addHint(
                value = currentDictKeyword.id.toString(),
                name = currentDictKeyword.name,
                logic = keywordLogic,
                type = keywordType
            )
        }
    }

    private fun fetchArticles(
        page: Int = 0,
        nativeQuery: String? = null,
        nativeSort: String? = null
    ) {
        viewModelScope.launch {
            // The sort is null when the query contains $orderby in any case, because the query
            // already sets its order; otherwise nativeSort wins, and loadArticles never passes
            // one.
            val sort = if (nativeQuery?.contains("\$orderby=", true) == true) null else {
                nativeSort ?: if (articleUserConfigRepo.isWeightSort()) WEIGHT_QUERY else {
                    DEFAULT_SORT
                }
            }
            val limit = if (isNetworkAvailable()) PAGINATION_A else PAGINATION_C
            // The filtered flag is true when the query contains "contains", ignoring case.
            val filtered = nativeQuery?.contains("contains", true) == true
            articleListUseCase.saveSettings(
                page,
                limit,
                sort,
                true,
                nativeQuery,
                filtered
            )
                .catch { t ->
                    AppLogger.error("ArticleListViewModel", "taskLoader ${t.localizedMessage}")
                    // Every upstream failure is reported as ERROR_ACCESS_DENIED, whatever its
                    // cause.
                    listStateMutable.emit(LoaderState(loaderActionState = LoaderActionState.ERROR_ACCESS_DENIED))
                }
                .onStart {
                    // LOADING is emitted before the upstream flow starts, so each fetch resets the
                    // list state.
                    listStateMutable.emit(
                        LoaderState(
                            loaderActionState = LoaderActionState.LOADING,
                        )
                    )
                }
                .collect { items ->
                    dictionaries.addAll(items)
                    // Each emitted page adds its items to the dictionaries, signals readyEvents
                    // and marks the list complete.
                    dalvaLioRepo.readyEvents.emit(true)
                    markComplete()
                }
        }
    }
}
