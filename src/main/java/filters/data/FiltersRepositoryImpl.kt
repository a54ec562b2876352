package filters.data

import app.config.UserUrlConfigRepository
import app.filters.toFilterState
import filters.api.FiltersRest
import filters.repository.FiltersRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.valridex.intradesk.common.data.model.FilterState

/**
 * Reads the saved filters from the server: GET {base}tasklist/api/filters for tasks (as the task
 * list does), and the filters of the knowledge base, clients and client users beside it.
 * Filters that cannot be read are dropped (toFilterState).
 */
class FiltersRepositoryImpl(
    private val filtersRest: FiltersRest,
    private val userUrlConfigRepo: UserUrlConfigRepository,
    private val ioDispatcher: CoroutineDispatcher
) : FiltersRepository {

    /** The default-argument form FiltersModule calls: bit 4 of mask takes Dispatchers.IO. */
    constructor(
        filtersRest: FiltersRest,
        userUrlConfigRepo: UserUrlConfigRepository,
        ioDispatcher: CoroutineDispatcher?,
        mask: Int,
        marker: Any?
    ) : this(filtersRest, userUrlConfigRepo, if (mask and 4 != 0 || ioDispatcher == null) Dispatchers.IO else ioDispatcher)

    override suspend fun getTaskFilters(): List<FilterState> = load("tasklist/api/filters")

    override suspend fun getArticleFilters(): List<FilterState> = load("knowledgebase/api/filters")

    override suspend fun getClientFilters(): List<FilterState> = load("clients/api/filters")

    override suspend fun getClientUsersFilters(): List<FilterState> = load("clients/api/clientusers/filters")

    private suspend fun load(path: String): List<FilterState> = withContext(ioDispatcher) {
        val response = filtersRest.getFilters(userUrlConfigRepo.getUrlConfig().baseUrl + path)
        if (!response.isSuccessful) throw HttpException(response)
        response.body().orEmpty().mapNotNull { it.toFilterState() }
    }
}
