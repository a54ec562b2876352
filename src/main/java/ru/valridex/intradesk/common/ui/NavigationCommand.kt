package ru.valridex.intradesk.common.ui

import ru.valridex.intradesk.common.data.model.IntentTaskDetail

/** A screen change a view model asks its fragment for (navigation.navigate carries it out). */
sealed class NavigationCommand {
    class OpenTaskDetail(val intentTaskDetail: IntentTaskDetail) : NavigationCommand()
}
