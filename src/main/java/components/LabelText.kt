package components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import theme.TextSecondary

/** The small label in front of a field. */
@Composable
fun LabelText(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, color = TextSecondary, fontSize = 13.sp)
}
