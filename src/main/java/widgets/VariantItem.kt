package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

/**
 * One row of a pick list: [name] with the searched [keyword] in bold, and a check mark when
 * [isChecked]. A tap on the row calls [onSelect].
 */
@Composable
fun VariantItem(name: String, keyword: String, isChecked: Boolean, onSelect: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onSelect)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val start = if (keyword.isEmpty()) -1 else name.indexOf(keyword, ignoreCase = true)
        Text(
            text = buildAnnotatedString {
                if (start < 0) {
                    append(name)
                } else {
                    append(name.substring(0, start))
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(name.substring(start, start + keyword.length))
                    }
                    append(name.substring(start + keyword.length))
                }
            },
            modifier = Modifier.weight(1f),
        )
        Checkbox(checked = isChecked, onCheckedChange = { onSelect() })
    }
}
