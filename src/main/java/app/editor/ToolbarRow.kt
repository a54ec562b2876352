package app.editor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The editor's action row (EditorControls.toolbarRow) with its default action set and scroll
 * state; the link editor shows above it while isOpen is set.
 */
@Composable
fun toolbarRow(isOpen: Boolean, onAction: (EditorAction) -> Unit) {
    // $default 3: the action set and the scroll state take their defaults.
    EditorControls.toolbarRow(null, null, isOpen, onAction, currentComposer, 0, 3)
}
