package navigation

import androidx.fragment.app.Fragment
import app.informer.Screen
import ru.valridex.intradesk.common.ui.NavigationCommand

/** Carries out a [NavigationCommand] that a view model asked [fragment] for. */
fun navigate(fragment: Fragment, command: NavigationCommand) = when (command) {
    is NavigationCommand.OpenTaskDetail -> fragment.navigateTo(Screen.TaskDetailScreen(command.intentTaskDetail))
}
