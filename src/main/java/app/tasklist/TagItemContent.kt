/*
 * Renders one chip per lazy-list item by looking up the tag at the index and passing its name, id
 * and the click callback to TagChips.TagChip.
 */
package app.tasklist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.editor.TagChips
import ru.valridex.intradesk.common.data.model.UniversalTag

class TagItemContent(
    private val tags: List<UniversalTag>,
    private val onClick: (UniversalTag, String) -> Unit
) {
    @Composable
    fun LazyItemScope.drawTag(index: Int) {
        val tag = tags[index]
        TagChips.TagChip(tag.name, tag.id, onClick)
    }
}
