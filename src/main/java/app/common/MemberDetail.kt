package app.common

import app.task.ClientCompanyInfo
import app.task.ShortUserInfo

/** A member of a task whose details the main screen shows in a dialog (MemberDetailsHandler). */
sealed class MemberDetail {
    /** A client company: its full card, with the way to its client screen. */
    data class Company(val company: ClientCompanyInfo) : MemberDetail()

    /** An employee or user, shown with the avatar. */
    data class Employee(val employee: ShortUserInfo) : MemberDetail()

    /** A group of the service desk: its short card (no address, site, note or tags). */
    data class Client(val company: ClientCompanyInfo) : MemberDetail()
}
