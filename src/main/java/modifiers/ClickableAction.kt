package modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A tap on the element runs [onClick]. */
fun Modifier.clickableAction(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
