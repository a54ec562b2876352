@file:JvmName("NavigationButtons")

package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** The top bars' back button in the form the Java screens call it: the icon size in dp as a plain float. */
@Composable
fun backButton(size: Float = 24f, onClick: () -> Unit) {
    BackButton(size = size.dp, onClick = onClick)
}
