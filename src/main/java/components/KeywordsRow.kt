package components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.editor.KeywordHintSections
import app.informer.HintItem
import app.informer.KeywordHintSection

/** The chosen search chips above a list (app.editor.KeywordHintSections); a click removes one. */
@Composable
fun KeywordsRow(
    sections: List<KeywordHintSection>,
    listState: LazyListState,
    listIndexState: MutableState<Int>,
    onRemove: (HintItem) -> Unit,
) = KeywordHintSections(sections, listState, listIndexState, onRemove)
