@file:JvmName("TitleText")

package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.editor.renderTitleText

/** A section title (the day headers of the notifications list): the drop-down lists' title text. */
@Composable
@JvmName("titleText")
fun titleText(title: String, fontSize: TextUnit = 16.sp) {
    renderTitleText(title, fontSize)
}
