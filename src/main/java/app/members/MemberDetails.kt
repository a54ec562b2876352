package app.members

import app.common.MemberDetail
import app.task.model.CommandAction

/** The card a picker loaded, as the main screen shows member cards (MemberDetailsHandler). */
fun CommandAction.toMemberDetail(): MemberDetail = when (this) {
    is CommandAction.ShowUserDetail -> MemberDetail.Employee(user)
    is CommandAction.ShowGroupDetail -> MemberDetail.Company(company)
    is CommandAction.ShowClientDetail -> MemberDetail.Client(company)
}
