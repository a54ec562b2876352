package app.task.model

import app.task.ClientCompanyInfo
import app.task.ShortUserInfo

/** A member card that LoadMemberDetailHandler loaded and hands on to the screen to show. */
sealed class CommandAction {
    /** The card of a client company. */
    data class ShowClientDetail(val company: ClientCompanyInfo) : CommandAction()

    /** The card of a group of the service desk. */
    data class ShowGroupDetail(val company: ClientCompanyInfo) : CommandAction()

    /** The short card of a user. */
    data class ShowUserDetail(val user: ShortUserInfo) : CommandAction()
}
