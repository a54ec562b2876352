package app.editor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The trailing arrow of an editable card row (EmptyStateKt.PlaceholderIcon), callable from Kotlin. */
@Composable
fun DetailsArrow(modifier: Modifier = Modifier) = EmptyStateKt.PlaceholderIcon(modifier, currentComposer, 0, 0)
