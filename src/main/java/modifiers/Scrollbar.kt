package modifiers

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import app.scrollbar.ScrollbarKt

/** The app's vertical scroll bar over a lazy list, with its default thickness and idle alpha. */
fun Modifier.scrollbar(state: LazyListState): Modifier =
    ScrollbarKt.`verticalScrollBar$default`(this, state, 0f, 0f, 6, null)
