package base

import ui.base.BaseViewModel
import ui.base.TaskView

/** Base of the task creation, expenses and tags screens: the same screen base as [TaskView]. */
abstract class BaseFragment<VM : BaseViewModel> : TaskView<VM>()
