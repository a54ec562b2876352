package components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppFontFamily

/** The label at the start of a form row (the field's name, with '*' when it is required). */
@Composable
fun LabelState(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.padding(end = 8.dp),
        fontSize = 12.sp,
        fontFamily = AppFontFamily,
        fontWeight = FontWeight.Medium,
    )
}
