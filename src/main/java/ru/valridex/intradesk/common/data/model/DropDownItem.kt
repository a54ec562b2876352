package ru.valridex.intradesk.common.data.model

/** An entry of a picker list: a section title ([DropDownHeader]) or a user or group ([DropDownList]); their base. */
typealias DropDownItem = DataModelUtils

/** The client picker's name for a list entry. */
typealias DropDownEntry = DataModelUtils

/** Whether the entry is a group (type 2) rather than a user. */
val DropDownList.isGroup: Boolean get() = type == 2

/** Whether the entry belongs to a client (a client company or its member) rather than the service desk. */
val DropDownList.externalId: Boolean get() = isClient

/** The coordinator picker's name for a list entry. */
typealias DropDown = DataModelUtils

/** The line under an entry's name in the initiator picker: its group. */
val DropDownList.description: String? get() = groupName
