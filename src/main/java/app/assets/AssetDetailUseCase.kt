package app.assets

import kotlinx.coroutines.flow.Flow
import model.Asset

/** The asset card's work: the asset itself, and whether the card offers its bottom bar. */
interface AssetDetailUseCase {

    suspend fun loadAssets(id: Long): Flow<Asset?>

    suspend fun shouldSync(): Boolean

    /** The card's view model's names for the two above. */
    suspend fun getAsset(id: Long): Flow<Asset?> = loadAssets(id)

    suspend fun getLocalAsset(): Boolean = shouldSync()
}
