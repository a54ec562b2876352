package usecase

import app.hints2.HintsProvider
import app.hints3.Hint
import kotlinx.coroutines.flow.Flow
import ru.valridex.intradesk.common.data.model.BaseHints
import ru.valridex.intradesk.common.data.model.HintsSearchConfig

/**
 * What the hints search asks for a typed key: the server's hints of the kinds the screen's config
 * names, and the date hints for a typed date.
 */
class HintsUseCase(private val hintsProvider: HintsProvider) {

    /** The server's hints for [key] (at most [limit]), filtered and ordered by the provider. */
    suspend fun searchAssets(key: String, limit: Int, searchConfig: HintsSearchConfig): Flow<List<Hint>> =
        hintsProvider.search(key, searchConfig, limit)

    /** The date hints for [key]: an empty list unless it reads as a date. */
    suspend fun searchHintList(key: String): Flow<List<BaseHints>> =
        hintsProvider.streamDateHints(key)
}
