package designsystem

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

/** The thin line between list entries. */
@Composable
fun AppDivider() {
    Divider()
}
