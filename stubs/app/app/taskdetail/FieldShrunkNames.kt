// Stands in for the shrunk build of Compose (ui, ui-text, ui-graphics) that the card's field
// composables were compiled against: each shrunk companion member they name hands on to the real one.
package app.taskdetail

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

internal val Alignment.Companion.i: Alignment.Vertical get() = Alignment.CenterVertically
internal val ContentScale.Companion.a: ContentScale get() = ContentScale.Fit
internal val FontWeight.Companion.e: FontWeight get() = FontWeight.Normal
internal fun FontWeight.Companion.a(): FontWeight = FontWeight.Medium
internal val TextAlign.Companion.d: TextAlign get() = TextAlign.Left
internal val TextOverflow.Companion.b: TextOverflow get() = TextOverflow.Ellipsis
internal val Color.Companion.d: Color get() = Color.White
internal fun Color.Companion.d(): Color = Color.White
