package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.DividerColor

/** The divider line that Java screens draw between list rows (Java: Dividers.divider). */
object Dividers {
    @JvmStatic
    @JvmName("divider")
    @Composable
    fun divider(modifier: Modifier = Modifier, color: Color = DividerColor, thickness: Int = 1) {
        androidx.compose.material.Divider(modifier = modifier, color = color, thickness = thickness.dp)
    }
}
