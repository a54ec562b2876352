package base

import ui.base.BaseViewModel
import ui.base.TaskView

/** Base of the task creation, expenses and tags screens: the same screen base as [TaskView]. */
abstract class BaseFragment<VM : BaseViewModel> : TaskView<VM>() {

    /** Runs before the screen closes: hides the keyboard. */
    protected fun beforeClose() = hideKeyboard()

    /** Closes the screen: goes back one screen. */
    protected fun closeFragment() = navigateBack()
}
