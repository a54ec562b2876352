package app.common

import app.task.ClientCompanyInfo
import app.task.ShortUserInfo

/** A member of a task whose details the main screen shows in a dialog (MemberDetailsHandler). */
sealed class MemberDetail {
    /** A company (group) of the service desk. */
    data class Company(val company: ClientCompanyInfo) : MemberDetail()

    /** An employee or user, shown with the avatar. */
    data class Employee(val employee: ShortUserInfo) : MemberDetail()

    /** A client company: shown without the phone actions. */
    data class Client(val company: ClientCompanyInfo) : MemberDetail()
}
