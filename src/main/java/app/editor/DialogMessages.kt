@file:JvmName("DialogMessages")

package app.editor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

/** The message of a dialog card (MessageContent), scrolling when it is long. */
@Composable
fun MessageText(text: String) {
    Text(text = text, modifier = Modifier.verticalScroll(rememberScrollState()), fontSize = 14.sp)
}

/**
 * The message of a dialog card inside the card's column (WeightedMessageContent): it takes the
 * room left by the title and the buttons and scrolls, so the buttons stay on screen.
 */
@Composable
fun ColumnScope.WeightedMessageText(text: String) {
    Text(
        text = text,
        modifier = Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()),
        fontSize = 14.sp
    )
}
