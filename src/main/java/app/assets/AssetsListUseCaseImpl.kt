/*
 * Backs the asset list. One call starts a paged repository search whose Flow<Unit> carries no data
 * itself, and a separate flow exposes assets mapped to list items; both run their upstream work on
 * an injectable dispatcher.
 */
package app.assets

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import model.Asset
import model.toAssetItem
import repository.AssetsRepository

internal class AssetsListUseCaseImpl(
        private val assetsRepository: AssetsRepository,
        private val defaultCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
) : AssetsListUseCase {

    override suspend fun getAssetsPage(page: Int, filter: String?, fullSync: Boolean, isArchived: Boolean): Flow<Unit> {
        // A null filter is sent as an empty string, and the page size is always the fixed
        // AssetsListUseCase constant.
        return assetsRepository
                .searchAssets(filter.orEmpty(), page, isArchived, AssetsListUseCase.PAGE_SIZE)
                .flowOn(defaultCoroutineDispatcher)
    }

    override suspend fun getAssetsListFlow(): Flow<List<model.AssetItem>> {
        // The outer map handles each emitted list and the inner map converts every Asset in it, so
        // each emission keeps its size.
        return assetsRepository.getAssetTypesFlow().map { it.map(Asset::toAssetItem) }.flowOn(defaultCoroutineDispatcher)
    }
}
