/*
 * Shows the given message string as text with default styling.
 */
package ru.valridex.intradesk.ui.login

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable fun MessageText(message: String) = Text(text = message)
