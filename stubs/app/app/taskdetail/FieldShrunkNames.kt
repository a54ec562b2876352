// Stands in for the shrunk build of Compose (ui, ui-text, ui-graphics) that the card's field
// composables were compiled against: each shrunk companion member they name hands on to the real one.
package app.taskdetail

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

internal fun FontWeight.Companion.a(): FontWeight = FontWeight.Medium
internal fun Color.Companion.d(): Color = Color.White
