package app.members

import androidx.fragment.app.Fragment
import app.scrollbar.initCallNumberIntent
import app.task.model.CommandAction
import app.task.model.EmployeeDetailDialog
import app.task.model.EmployeeDetailDialog2

/**
 * Shows the member card a picker loaded (LoadMemberDetailHandler): a user's card, or the card of a
 * group or client company; a phone number tapped on it is dialled.
 */
fun Fragment.showMemberDetail(action: CommandAction) {
    val callNumber = { phone: Any? -> initCallNumberIntent(phone.toString()) }
    val dialog = when (action) {
        is CommandAction.ShowUserDetail -> EmployeeDetailDialog2(action.user, { _: Any? -> null }, callNumber)
        is CommandAction.ShowGroupDetail -> EmployeeDetailDialog(action.company, true, true, callNumber)
        is CommandAction.ShowClientDetail -> EmployeeDetailDialog(action.company, true, true, callNumber)
    }
    dialog.show(childFragmentManager, "MemberDetailDialog")
}
