/*
 * Composable row content that draws the label given at construction as plain text.
 */
package app.taskdetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class DropdownItemContent(private val label: String) {
    @Composable
    fun Content(rowScope: RowScope) {
        Text(text = label)
    }
}
