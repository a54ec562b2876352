package app.hints.repository

import app.hints3.Hint
import kotlinx.coroutines.flow.Flow

/**
 * The hints of the tenant's server, as the search provider asks for them (app.api.ApiService2 is
 * the same interface as Java sees it, without the suspend form the callers need).
 */
interface HintsRepository {
    /**
     * Hints for the typed [target] text of the kinds in [query] (at most [limit]); the three flags
     * are the search modes (strict, exact, fuzzy) and [tag] the config's extra filter.
     */
    suspend fun sendRequest(
        target: String,
        query: String,
        limit: Int,
        primaryFilter: Boolean?,
        secondaryFilter: Boolean?,
        extraFilter: Boolean?,
        tag: String?,
    ): Flow<List<Hint>>

    /** Tasks whose number starts with the typed [target] text. */
    suspend fun fetchDetails(target: String): Flow<List<Hint>>
}
