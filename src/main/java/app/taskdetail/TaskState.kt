package app.taskdetail

/**
 * Requests the task card's view model hands to its fragment.
 */
sealed class TaskState {
    /**
     * Pick files for the field [fieldAlias]: one file when [single], several otherwise.
     */
    data class ActionRequest(val fieldAlias: String, val single: Boolean) : TaskState()

    /**
     * A downloaded file of the task to open (or, when [play], to play: a voice message).
     */
    data class OpenFile(val name: String, val file: java.io.File, val play: Boolean) : TaskState()
}
