package app.editor

/** What the dialog's editor field reports to its owner (DialogComposables.InputCard). */
sealed interface EditAction {
    /** The editor's text changed to [text]. */
    data class TextChanged(val text: String) : EditAction
}
