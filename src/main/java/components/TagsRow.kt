package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.editor.TagChips
import ru.valridex.intradesk.common.data.model.UniversalTag

/** An item's tags as chips (app.editor.TagChips.TagRow); a click hands on the tag's id and name. */
@Composable
fun TagsRow(tags: List<UniversalTag>, onSelectTag: (Int, String) -> Unit) {
    TagChips.TagRow(null, tags, { id: Int, name: String -> onSelectTag(id, name) }, currentComposer, 0, 1)
}
