package app.taskdetail

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class TextContent(private val value: String) {
    @Composable
    fun Content() {
        // The value shows as plain text, with an empty Modifier and no styling.
        Text(text = value, modifier = Modifier)
    }
}
