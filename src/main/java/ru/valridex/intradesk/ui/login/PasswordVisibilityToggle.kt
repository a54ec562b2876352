/*
 * Flips the shared Boolean state on each press, and the icon reads that same state, so it redraws
 * with the new tint.
 */
package ru.valridex.intradesk.ui.login

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable fun PasswordVisibilityToggle(visibility: MutableState<Boolean>) {
    IconButton(onClick = { visibility.value = !visibility.value }) {
        VisibilityIcon(visible = visibility.value)
    }
}
