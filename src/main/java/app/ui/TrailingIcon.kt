package app.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable

/** The arrow at the end of a row that opens another screen. */
@Composable
fun TrailingIcon() {
    Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
}
