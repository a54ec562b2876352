/*
 * Uses the same summary layout as the dropdown version, but for TagsList items. A null or empty
 * list shows the fallback text on one 12sp line; otherwise renderLabel is called for each tag
 * name.
 */
package app.taskdetail

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.task.TagsList

class FilterSummaryContent(
    private val options: List<TagsList>?,
    private val text: String,
) {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun FlowRowScope.renderContent() {
        if (options.isNullOrEmpty()) {
            Text(
                text = text,
                modifier = Modifier,
                fontSize = 12.sp,
                maxLines = 1
            )
        } else {
            // Labels follow the list's order, one per element, so repeated names appear
            // repeatedly.
            options.forEach { dropDownList ->
                renderLabel(dropDownList.name)
            }
        }
    }
}
