/*
 * Draws the tag at a given index as a small, bold, pill-shaped label inside a lazy-list item.
 */
package app.tasklist

import P0.t0_2
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppFonts
import ru.valridex.intradesk.common.data.model.UniversalTag
import androidx.compose.ui.text.font.FontWeight

class TagItemRow(
    private val tags: List<UniversalTag>
) {
    @Composable
    fun LazyItemScope.drawTagRow(index: Int) {
        // The index must be inside tags, or the lookup throws.
        val tag = tags[index]
        // Modifier order matters here. The outer 4dp end padding comes before the clip and border,
        // so it remains an uncolored gap between labels. The inner 8dp by 4dp padding comes after
        // the background, so the fill extends behind the text's padding. RoundedCornerShape(25)
        // gives corners at 25 percent.
        Text(
            text = tag.name,
            modifier = Modifier
                .padding(end = 4.dp)
                .clip(RoundedCornerShape(25))
                .border(2.dp, AppColors.tagBorder, RoundedCornerShape(25))
                .background(t0_2.b.f())
                .padding(horizontal = 8.dp, vertical = 4.dp),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.fontFamily
        )
    }
}
