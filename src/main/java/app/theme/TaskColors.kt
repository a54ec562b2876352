package app.theme

import androidx.compose.ui.graphics.Color

// The colours of the task cards (the task list and the task card screens).

/** The thin frame of a card. */
val CardBorderColor = Color(0xFFDDE1E6)

/** The card of the task the user opened last. */
val SelectedTaskBackground = Color(0xFFE3F2FD)

/** The priority strip and name when the priority has no colour. */
val PriorityDefaultColor = Color(0xFF9E9E9E)

/** The status chip when the status has no colour. */
val StatusDefaultColor = theme.StatusDefaultColor

/** A task's title on its card. */
val TaskTitleColor = Color(0xFF1F2933)
