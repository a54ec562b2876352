/*
 * Shows the given error string as text with default styling.
 */
package ru.valridex.intradesk.ui.login

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable fun ErrorText(error: String) = Text(text = error)
