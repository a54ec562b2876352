package app.taskdetail

import ru.valridex.intradesk.common.data.model.DropDownList

// The task forms read a picked entry's id and name through getters.
internal fun DropDownList.getId(): Long = id

internal fun DropDownList.getName(): String = name
