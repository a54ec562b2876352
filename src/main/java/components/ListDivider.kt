package components

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.DividerColor

/**
 * The thin line between the rows of a list: [thickness] in dp, in the theme's divider colour
 * unless [color] is given.
 */
@Composable
fun ListDivider(color: Color = DividerColor, thickness: Int = 1) {
    Divider(color = color, thickness = thickness.dp)
}
