package app.common

import app.task.AssetDetail

/** The activity that shows member and asset details for the screens. */
interface MemberDetailsHandler {
    fun onActionClicked(memberDetail: MemberDetail)

    fun onItemSelected(assetDetail: AssetDetail)
}
