/*
 * View-update function for a TextView that sets its style from the comment event and its text from
 * a state.
 */
package app.taskdetail

import android.graphics.Typeface
import android.widget.TextView
import androidx.compose.runtime.MutableState
import app.history.HistoryEvent

/**
 * Shows the comment text, in italics when the comment itself is blank.
 */
internal class BoldTextBinder(
    private val comment: HistoryEvent.CommentEvent,
    private val text: MutableState<String>,
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        if (comment.value.trim().isBlank())
            it.setTypeface(it.typeface, Typeface.ITALIC)
        else
            it.setTypeface(Typeface.create(it.typeface, Typeface.NORMAL))

        // The shown text comes from the state, not from the comment value tested above.
        it.text = text.value
    }
}
