package scrollbar

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import modifiers.scrollbar

/** The app's vertical scroll bar over a lazy list (the name the field lists call it by). */
fun Modifier.verticalScrollbar(state: LazyListState): Modifier = scrollbar(state)
