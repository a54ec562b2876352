package app.mapper

import filters.repository.FiltersRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ru.valridex.intradesk.common.data.model.FilterState

/**
 * The filters use case behind ResultMapper: each entry point returns, at once, a flow that loads
 * one list's saved filters when collected (mapSuccess tasks, mapLoading articles, mapError clients,
 * mapEmpty client users, as FiltersSearchViewModel reads them).
 */
class ResultMapperImpl(
    private val filtersRepo: FiltersRepository,
    private val ioDispatcher: CoroutineDispatcher
) : ResultMapper {

    /** The default-argument form FiltersModule calls: bit 2 of mask takes Dispatchers.IO. */
    constructor(filtersRepo: FiltersRepository, ioDispatcher: CoroutineDispatcher?, mask: Int, marker: Any?) :
        this(filtersRepo, if (mask and 2 != 0 || ioDispatcher == null) Dispatchers.IO else ioDispatcher)

    private fun load(block: suspend () -> List<FilterState>): Flow<List<FilterState>> =
        flow { emit(block()) }.flowOn(ioDispatcher)

    override suspend fun mapSuccess(): Any = load { filtersRepo.getTaskFilters() }

    override suspend fun mapLoading(): Any = load { filtersRepo.getArticleFilters() }

    override suspend fun mapError(): Any = load { filtersRepo.getClientFilters() }

    override suspend fun mapEmpty(): Any = load { filtersRepo.getClientUsersFilters() }
}

/** The flows of ResultMapper for Kotlin callers (the lists its entry points return). */
@Suppress("UNCHECKED_CAST")
suspend fun ResultMapper.taskFilters(): Flow<List<FilterState>> =
    mapSuccess() as Flow<List<FilterState>>

@Suppress("UNCHECKED_CAST")
suspend fun ResultMapper.articleFilters(): Flow<List<FilterState>> =
    mapLoading() as Flow<List<FilterState>>

@Suppress("UNCHECKED_CAST")
suspend fun ResultMapper.clientFilters(): Flow<List<FilterState>> =
    mapError() as Flow<List<FilterState>>

@Suppress("UNCHECKED_CAST")
suspend fun ResultMapper.clientUsersFilters(): Flow<List<FilterState>> =
    mapEmpty() as Flow<List<FilterState>>
