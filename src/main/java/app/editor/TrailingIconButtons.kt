@file:JvmName("TrailingIconButtons")

package app.editor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The top bar's close button (IconButtons.TrailingIconButton at its default size) for Kotlin screens. */
@Composable
fun TrailingIconButton(onClick: () -> Unit) =
    IconButtons.TrailingIconButton(0f, onClick, currentComposer, 0, 1)
