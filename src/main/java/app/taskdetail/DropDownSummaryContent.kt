/*
 * Renders a compact summary inside a flow row. When there are no options it shows the fallback
 * text on a single 12sp line; otherwise it calls renderLabel once for each option name.
 */
package app.taskdetail

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import ru.valridex.intradesk.common.data.model.DropDownList

class DropDownSummaryContent(
    private val options: List<DropDownList>?,
    private val text: String,
) {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun FlowRowScope.renderContent() {
        // Null and an empty list both take the fallback path, so the text shows whenever there is
        // nothing to list.
        if (options.isNullOrEmpty()) {
            Text(
                text = text,
                modifier = Modifier,
                fontSize = 12.sp,
                maxLines = 1
            )
        } else {
            options.forEach { dropDownList ->
                renderLabel(dropDownList.name)
            }
        }
    }
}
