/*
 * Keeps an ordered list of hint items, regroups them into sections after each change and publishes
 * the sections through itemsState. A FILTER item and the other item types exclude each other:
 * adding one kind removes the other, and adding a non-filter item also drops filterState.
 * buildFilterQuery combines the filter state's OData string with the latest sections into a query,
 * or returns null when nothing is selected. Changes run on the caller's thread; only the flow
 * emission is launched on filterScope, which by default runs one coroutine at a time.
 */
package app.hints

import app.informer.HintItem
import app.informer.HintType
import app.informer.InnerLogic
import app.informer.KeywordHintSection
import app.resources.Icons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.valridex.intradesk.common.data.model.FilterState
import ru.valridex.intradesk.common.data.model.StateVisualType

class HintsFilterModel(
    private val hintsFilterConfig: KeywordFilter,
    private val filterScope: CoroutineScope = CoroutineScope(Dispatchers.Default.limitedParallelism(1) + SupervisorJob())
) {
    private val pendingItems = mutableListOf<HintItem>()

    /**
     * Items in the order they were added; sections are always rebuilt from this list.
     */
    private val hintItems = mutableListOf<HintItem>()

    private val _items = MutableStateFlow<List<KeywordHintSection>>(emptyList())
    val itemsState: StateFlow<List<KeywordHintSection>> = _items.asStateFlow()

    private var sections: List<KeywordHintSection> = emptyList()

    var filterState: FilterState? = null
        private set

    fun setFilterState(filterState: FilterState) {
        // Clearing first drops earlier hints, and filterState is set before addItem because
        // addItem reads it to choose the icon.
        clear()
        this.filterState = filterState
        addItem(filterState.name, HintType.FILTER)
    }

    fun addItem(
        keyword: String,
        keywordType: HintType = HintType.HINT,
        keywordLogic: InnerLogic = InnerLogic.AND,
        keywordValue: String = keyword
    ) {
        val hintItem = if (keywordType == HintType.FILTER) {
            // With no filter state, or a visual type other than KANBAN or CALENDAR, the icon falls
            // back to Icons.other.
            val iconRes = when (filterState?.visualType) {
                StateVisualType.KANBAN -> Icons.kanban
                StateVisualType.CALENDAR -> Icons.calendar
                else -> Icons.other
            }
            HintItem(keyword, keywordValue, keywordType, keywordLogic, iconRes)
        } else HintItem(keyword, keywordValue, keywordType, keywordLogic)

        val list = hintItems

        // A plain hint replaces a saved filter, so the filter's OData string no longer goes into
        // the query.
        if (hintItem.type != HintType.FILTER) {
            list.removeIf { it.type == HintType.FILTER }
            this.filterState = null
        }

        if (hintItem.type == HintType.FILTER) {
            list.removeIf { it.type != HintType.FILTER }
        }

        // An item equal to one already listed is ignored and causes no rebuild or emission.
        if (!list.contains(hintItem)) {
            list.add(hintItem)
            rebuildGroups(list)
        }
    }

    fun addHint(
        hintValue: String,
        hintName: String,
        keywordLogic: InnerLogic = InnerLogic.OR,
        keywordType: HintType = HintType.HINT
    ) {
        // Only value, keyword and type are compared, so the same hint with different logic is
        // still ignored here.
        val alreadyExists = hintItems.any {
            it.value == hintValue && it.keyword == hintName && it.type == keywordType
        }
        if (alreadyExists)
            return

        addItem(
            keyword = hintName, keywordType = keywordType,
            keywordValue = hintValue, keywordLogic = keywordLogic
        )
    }


    fun clear() {
        pendingItems.clear()
        hintItems.clear()
        rebuildGroups(emptyList())
    }


    fun buildFilterQuery(): String? = buildString {
        // This return leaves buildFilterQuery itself, so an empty selection yields null rather
        // than an empty string.
        if (hintItems.isEmpty())
            return null
        filterState?.oDataString?.let {
            // The empty default means a missing $filter or $orderby parameter appends nothing.
            val filter = it.substringAfter("\$filter=", "").substringBefore("&")
            if (filter.isNotEmpty())
                append(filter)

            val orderBy = it.substringAfter("\$orderby=", "").substringBefore("&")
            if (orderBy.isNotEmpty())
                append("&\$orderby=$orderBy")
        }
        // Sections come from the last rebuild, stored synchronously before emitItems publishes them
        // from a launched coroutine.
        sections.filter { it.type != HintType.FILTER }.forEachIndexed { index, hintItem ->
            val logicSeparator = if (hintItem.innerLogic == InnerLogic.OR) " or " else " and "
            // Every section after the first is joined with " and (" and closed twice. For example,
            // sections [HINT/OR: h1, h2] and [USER/AND: u1] give "(f(h1) or f(h2)) and ((f(u1)))".
            var separator = false
            if (index > 0) {
                append(" and (")
                separator = true
            }
            append("(")
            when (hintItem.type) {
                HintType.HINT, HintType.USER_GROUP, HintType.USER, HintType.SERVICE ->
                    hintItem.items.forEachIndexed { iIndex, item ->
                        if (iIndex > 0)
                            append(logicSeparator)
                        append(hintsFilterConfig.buildFilter(hintItem.type, item.value))
                    }

                HintType.KEYWORD -> {
                    // A KEYWORD section contributes only its first keyword item.
                    hintItem.items.find { it.type == HintType.KEYWORD }?.let {
                        append(hintsFilterConfig.buildFilter(HintType.KEYWORD, it.value))
                    }

                }

                else -> {
                    hintItem.items.forEachIndexed { iIndex, item ->
                        if (iIndex > 0)
                            append(logicSeparator)
                        append(hintsFilterConfig.buildFilter(item.type, item.value))
                    }
                }
            }
            append(")")
            if (separator)
                append(")")
        }
    }.takeIf { it.isNotBlank() }


    fun hasKeywordItem() = hintItems.any { it.type == HintType.KEYWORD }

    fun removeItem(keywordHintItem: HintItem) {
        // Removing a filter item also forgets the filter state; the rebuild and emission happen
        // even if the item was not in the list.
        if (keywordHintItem.type == HintType.FILTER)
            filterState = null
        hintItems.remove(keywordHintItem)
        rebuildGroups(hintItems)
    }

    private fun emitItems(items: List<KeywordHintSection>) {
        // Assigned before the launch so buildFilterQuery sees the new grouping immediately.
        sections = items
        filterScope.launch {
            _items.emit(items)
        }
    }

    private fun rebuildGroups(items: List<HintItem>) {
        val result = mutableListOf<KeywordHintSection>()
        items.forEach { item ->
            when {
                result.isEmpty() -> {
                    result.add(KeywordHintSection(mutableListOf<HintItem>(), item.type, item.logic))
                }
                // A new type opens a new section unless an OR section of that type exists; that
                // case falls through to the merge branch below.
                result.last().type != item.type && ( result.none { it.type == item.type && it.innerLogic == InnerLogic.OR} ) -> {
                    result.add(KeywordHintSection(mutableListOf<HintItem>(), item.type, item.logic))
                }

                result.any { it.type == item.type && it.innerLogic == item.logic} -> {
                    val itemToUpdate = result.first { it.type == item.type && it.innerLogic == item.logic }

                    // The matching section is moved to the end, and its item list is kept, so
                    // items of one type and logic collect in one section.
                    result.remove(itemToUpdate)
                    result.add(itemToUpdate.copy(itemToUpdate.items, itemToUpdate.type, item.logic))
                }

                result.last().type != item.type && item.logic == InnerLogic.AND -> {
                    result.add(KeywordHintSection(mutableListOf<HintItem>(), item.type, item.logic))
                }

                // A one-item section of the same type takes on the new item's logic instead of
                // splitting.
                result.last().type == item.type && result.last().items.size == 1 && result.last().innerLogic != item.logic  -> {
                    val lastItem = result.last()
                    result.removeAt(result.lastIndex)
                    result.add(lastItem.copy(lastItem.items, lastItem.type, item.logic))
                }

                result.last().type == item.type && result.last().innerLogic != item.logic -> {
                    result.add(KeywordHintSection(mutableListOf<HintItem>(), item.type, item.logic))
                }
            }
            result.last().items.add(item)

        }
        emitItems(result)
    }
}
