package app.taskdetail

/**
 * Requests the task card's view model hands to its fragment.
 */
sealed class TaskState {
    /**
     * Pick files for the field [fieldAlias]: one file when [single], several otherwise.
     */
    data class ActionRequest(val fieldAlias: String, val single: Boolean) : TaskState()
}
