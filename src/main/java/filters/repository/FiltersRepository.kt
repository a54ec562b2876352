package filters.repository

import ru.valridex.intradesk.common.data.model.FilterState

/** The user's saved filters of each list that the filter search screen offers. */
interface FiltersRepository {
    suspend fun getTaskFilters(): List<FilterState>

    suspend fun getArticleFilters(): List<FilterState>

    suspend fun getClientFilters(): List<FilterState>

    suspend fun getClientUsersFilters(): List<FilterState>
}
