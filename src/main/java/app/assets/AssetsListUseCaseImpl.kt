package app.assets

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class AssetsListUseCaseImpl(
        private val assetsRepository: AssetsRepository,
        private val defaultCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
) : AssetsListUseCase {

    override suspend fun loadAssets(page: Int, filter: String, fullSync: Boolean): Flow<List<Asset>> {
        // The repository takes the filter before the page, unlike this method's parameters.
        return assetsRepository
                .getAssets(filter, page, fullSync)
                .flowOn(defaultCoroutineDispatcher)
    }

    override suspend fun loadAllAssets(): Flow<List<Asset>> {
        // Upstream loading runs on the default dispatcher.
        return assetsRepository.getAllAssets().flowOn(defaultCoroutineDispatcher)
    }
}
