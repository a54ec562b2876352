/*
 * Produces search hints and date hints as flows. search gets hint lists from HintsRepository
 * through fetchHints, drops SLA, addfield and hidden hints, then orders them with RankComparator
 * and MatchComparator. streamDateHints does not use the repository: it checks the query against
 * two date patterns and emits one list of three date hints, or an empty list. Both run their work
 * on defaultCoroutineDispatcher via flowOn.
 */
package app.hints2

import app.hints.repository.HintsRepository
import app.hints3.Hint
import app.hints.DateFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import ru.valridex.intradesk.common.data.model.BaseHints
import ru.valridex.intradesk.common.data.model.DateHints
import ru.valridex.intradesk.common.data.model.HintsSearchConfig

class SearchHintsProvider(
    private val hintsRepo: HintsRepository,
    private val defaultCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
) : HintsProvider {

    /**
     * Matches a day of one or two digits and a two-digit month, then an optional dot with up to
     * two year digits, so "21.01" and "21.01." match.
     */
    private val shortYearPattern = Regex("^([0123]?[0-9][.][01][0-9]([.][\\d]{0,2})?)$")
    /**
     * Needs the same day and month followed by a four-digit year, as in "21.01.2024", so it never
     * matches the same query as shortYearPattern.
     */
    private val fullYearPattern = Regex("^([0123]?[0-9][.][01][0-9][.][\\d]{4})$")

    /**
     * sortedWith is stable, so sorting by rank and then by match puts exact name matches first,
     * with each group still in descending rank.
     */
    override suspend fun search(
        query: String,
        config: HintsSearchConfig,
        limit: Int
    ): Flow<List<Hint>> = fetchHints(query, config, limit)
        .map { hints ->
            hints.filter { hint ->
                !hint.type.equals("SLA", ignoreCase = true) &&
                        !hint.type.equals("addfield", ignoreCase = true) &&
                        !hint.isHidden
            }.sortedWith(RankComparator())
                .sortedWith(MatchComparator(query))
        }
        .flowOn(defaultCoroutineDispatcher)

    override suspend fun streamDateHints(query: String): Flow<List<BaseHints>> = flow {
        val dateHints = mutableListOf<BaseHints>()
        when {
            query.matches(shortYearPattern) -> {
                // 21.01.                       -> 21.01.<current year>
                // 1.1.2                        -> 1.1.<current year>
                val number = query.count { it == '.' }
                // With one dot the year is absent, so ".<year>" is appended ("21.01" becomes
                // "21.01.<year>"). With two dots, any partial year after the last dot is replaced
                // ("21.01.2" becomes "21.01.<year>").
                val removedYear = when (number) {
                    1 -> "$query.${DateFormatter.formatNow("yyyy")}"
                    else -> query.replaceAfterLast(".", DateFormatter.formatNow("yyyy"))
                }
                dateHints += DateHints.ResolutionDateHint("Срок выполнения", removedYear)
                dateHints += DateHints.CreateDateHint("Дата создания", removedYear)
                dateHints += DateHints.UpdateDateHint("Дата изменения", removedYear)
            }
            query.matches(fullYearPattern) -> {
                // full date with a four-digit year
                dateHints += DateHints.ResolutionDateHint("Срок выполнения", query)
                dateHints += DateHints.CreateDateHint("Дата создания", query)
                dateHints += DateHints.UpdateDateHint("Дата изменения", query)
            }
            else -> {
                // nothing
            }
        }
        // Emits exactly once, and the list is empty when neither pattern matched.
        emit(dateHints.toList())
    }.flowOn(defaultCoroutineDispatcher)

    private suspend fun fetchHints(
        query: String,
        config: HintsSearchConfig,
        limit: Int
    ): Flow<List<Hint>> {
        return if (config.isHidden) {
            val searchFlow = hintsRepo.sendRequest(
                query,
                config.types,
                limit,
                config.strict,
                config.exact,
                config.fuzzy,
                config.limit,
            )
            val detailsFlow = hintsRepo.fetchDetails(query)
            // zip pairs the n-th emission of each flow and stops when either flow completes. Each
            // pair yields the search hints followed by the detail hints.
            searchFlow.zip(detailsFlow) { search, details ->
                search + details
            }
        } else {
            hintsRepo.sendRequest(
                query,
                config.types,
                limit,
                config.strict,
                config.exact,
                config.fuzzy,
                config.limit,
            )
        }
    }
}
