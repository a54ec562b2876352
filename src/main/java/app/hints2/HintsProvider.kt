package app.hints2

import app.hints3.Hint
import kotlinx.coroutines.flow.Flow
import ru.valridex.intradesk.common.data.model.BaseHints
import ru.valridex.intradesk.common.data.model.HintsSearchConfig

/**
 * Source of the hints the search screen offers: the server's hints for a keyword, and the date
 * hints ("Срок выполнения", "Дата создания", "Дата изменения") for a typed date.
 */
interface HintsProvider {
    suspend fun search(query: String, config: HintsSearchConfig, limit: Int): Flow<List<Hint>>

    suspend fun streamDateHints(query: String): Flow<List<BaseHints>>
}
