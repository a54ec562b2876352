package app.assets

import kotlinx.coroutines.flow.Flow
import model.AssetItem

/** The asset list screen's work: the stored assets as rows, and loading pages of them. */
interface AssetsListUseCase {

    /** The stored assets as list rows, again on each change. */
    suspend fun getAssetsListFlow(): Flow<List<AssetItem>>

    /**
     * Loads one page into the store: [page] is the number of assets already shown (0 replaces the
     * list), [keyword] the OData filter of the search, if any; [isArchived] asks for archived
     * assets too.
     */
    suspend fun getAssetsPage(page: Int, keyword: String?, isRefresh: Boolean, isArchived: Boolean = false): Flow<Unit>

    companion object {
        /** Assets a page holds: the list asks for more once it shows this many. */
        const val PAGE_SIZE = 20
    }
}
