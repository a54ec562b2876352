package app.members

import app.common.MemberDetail
import app.task.model.CommandAction

/**
 * The card a picker loaded, as the main screen shows member cards (MemberDetailsHandler): a client
 * company's full card (address, site, tags, its client screen) as the initiator picker opens it
 * (MemberDetail.Company), a group of the service desk's short one.
 */
fun CommandAction.toMemberDetail(): MemberDetail = when (this) {
    is CommandAction.ShowUserDetail -> MemberDetail.Employee(user)
    is CommandAction.ShowGroupDetail -> MemberDetail.Client(company)
    is CommandAction.ShowClientDetail -> MemberDetail.Company(company)
}
