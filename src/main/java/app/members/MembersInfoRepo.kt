package app.members

import app.task.ClientCompanyInfo
import app.task.ShortUserInfo
import kotlinx.coroutines.flow.Flow

/**
 * Member cards of a task (user and group/client company details), as LoadMemberDetailHandler reads
 * them. The app graph hands the task repository in under this type (ViewModelModule.provideMembersInfoRepo).
 */
interface MembersInfoRepo {

    /** True when no detail is to be loaded now (the handler then sets no loading state). */
    suspend fun shouldSkipLoading(): Boolean

    /** The short card of the user with this id. */
    fun getShortUserInfo(id: Long): Flow<ShortUserInfo>

    /** The card of the group or client company with this id. */
    fun getGroupClientDetail(id: Long): Flow<ClientCompanyInfo>
}
