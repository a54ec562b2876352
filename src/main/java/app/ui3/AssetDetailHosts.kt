package app.ui3

import app.common.MemberDetailsHandler
import app.task.AssetDetail

/** The asset picker hands an asset's card to its host activity (a MemberDetailsHandler) to show. */
internal fun MemberDetailsHandler.showAssetDetail(assetDetail: AssetDetail) = onItemSelected(assetDetail)
