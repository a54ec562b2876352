package actions

/** A form action that gets a toolbar button. */
sealed class TaskAction {
    class Button(val title: String)

    /** Records a voice note into the file field [alias]. */
    class AudioRecord(val alias: String, val button: Button) : TaskAction()
}
