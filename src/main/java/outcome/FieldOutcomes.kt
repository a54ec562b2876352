package outcome

import app.task.TagsList

/** What the user did in a form's tag field. */
sealed class TagOutcome {
    object Removed : TagOutcome()
    class Selected(val tag: TagsList) : TagOutcome()
    class Entered(val name: String) : TagOutcome()
}

/** What the user did in a form's observer field. */
sealed class ObserverOutcome {
    object Removed : ObserverOutcome()
    object Selected : ObserverOutcome()
    object Entered : ObserverOutcome()
}
