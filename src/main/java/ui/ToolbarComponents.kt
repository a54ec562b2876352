@file:JvmName("ToolbarComponents")

package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The back arrow of a screen's top bar (components.BackButton): an icon of [size] that runs [onClick]. */
@JvmName("BackButton")
@Composable
fun BackButton(size: Dp = 24.dp, onClick: () -> Unit) {
    components.BackButton(size = size, onClick = onClick)
}
