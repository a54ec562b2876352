package app.editor

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One asset in a pick list: its icon (a click opens the asset's card through [onShowDetail]),
 * [title] with the part matching [searchKey] in bold, [subtitle] below, and a check box showing
 * [isSelected]; a click on the row or the box hands the asset to [onSelect].
 */
@Composable
fun <T> AssetRow(
    item: T,
    title: String,
    searchKey: String,
    isSelected: Boolean,
    subtitle: String,
    iconRes: Int,
    onShowDetail: (T) -> Unit,
    onSelect: (T) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelect(item) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .clickable { onShowDetail(item) },
        )
        Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
            val start = if (searchKey.isBlank()) -1 else title.indexOf(searchKey, ignoreCase = true)
            Text(
                text = buildAnnotatedString {
                    append(title)
                    if (start >= 0) addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + searchKey.length)
                },
                fontSize = 16.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            if (subtitle.isNotBlank()) {
                Text(text = subtitle, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        Checkbox(checked = isSelected, onCheckedChange = { onSelect(item) })
    }
}
