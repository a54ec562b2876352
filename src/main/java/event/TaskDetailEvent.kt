package event

import fields.AdditionField

/** What the card's additional fields report to the card. */
sealed interface TaskDetailEvent

/** A field's value was changed on the card. */
class AdditionFieldChanged(val field: AdditionField, val value: Any?) : TaskDetailEvent

/** An HTML field was tapped: its editor opens. */
class HtmlFieldClicked(val field: AdditionField) : TaskDetailEvent

/** The first field that failed the checks sits at this window position. */
class ScrollToPosition(val y: Float) : TaskDetailEvent
