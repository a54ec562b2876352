/*
 * Draws a form row's title as 14 sp text in the theme's primary text color, passing the caller's
 * modifier through.
 */
package components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import theme.TextPrimary

/** The title text of a form row. */
@Composable
fun RowTitle(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, color = TextPrimary, fontSize = 14.sp)
}
