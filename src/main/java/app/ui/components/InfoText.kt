package app.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.theme.AppFontFamily
import theme.TextSecondary

/** A line of secondary information (a state, a date) in the information lists. */
@Composable
fun InfoText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = TextSecondary,
        fontSize = 13.sp,
        fontWeight = FontWeight.ExtraLight,
        fontFamily = AppFontFamily
    )
}
