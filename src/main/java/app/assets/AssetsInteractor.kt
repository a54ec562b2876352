/*
 * Serves asset detail screens by streaming one asset from the repository on an injectable
 * dispatcher, and by deciding whether to sync from a settings flag and a user-config flag.
 */
package app.assets

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import model.Asset
import repository.AssetsRepository
import repository.AssetsSettingsRepository
import repository.AssetsUserConfigRepository

internal class AssetsInteractor(
    private val assetsRepository: AssetsRepository,
    private val assetsSettingsRepository: AssetsSettingsRepository,
    private val assetsUserConfigRepository: AssetsUserConfigRepository,
    private val defaultCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
): AssetDetailUseCase {

    override suspend fun loadAssets(id: Long): Flow<Asset?> {
        // flowOn moves only the upstream repository work onto the dispatcher (Default unless a
        // test supplies another); collection stays in the caller's context.
        return assetsRepository.getAsset(id).flowOn(defaultCoroutineDispatcher)
    }

    /**
     * Because && short-circuits, the user config is never queried when settings disable sync.
     */
    override suspend fun shouldSync(): Boolean {
        // True only when settings enable sync and the user config reports sync as allowed.
        return assetsSettingsRepository.isSyncEnabled() && assetsUserConfigRepository.isSyncAllowed()
    }
}
