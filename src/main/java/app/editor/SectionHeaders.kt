package app.editor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFontFamily
import java.util.Locale

/*
 * The Kotlin forms of the list section header and divider that EmptyStateKt.UppercaseText and
 * SeparatorLine.Separator draw for the Java screens: the settings-style screens call them by these names.
 */

/** A section header: the text in upper case, 13sp, on a tinted band (empty text: a plain band). */
@Composable
fun UppercaseText(text: String = "", modifier: Modifier = Modifier) {
    Text(
        text = text.uppercase(Locale.ROOT),
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFFF2F2F2))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = Color(0xFF757575),
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = AppFontFamily,
    )
}

/** A divider between list rows (list_divider), 1dp unless given. */
@Composable
fun SeparatorLine(modifier: Modifier = Modifier, thickness: Int = 1) {
    Divider(modifier = modifier, color = Color(0xFFDDDDDD), thickness = thickness.dp)
}
