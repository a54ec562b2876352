// Bridge: stands in for r0.d_2 of the shrunk build of Compose material (its
// AndroidAlertDialog_androidKt) and hands each member the project calls on to the real
// androidx.compose.material.AlertDialog.
@file:JvmName("d_2")

package r0

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

// Java hands in composable lambdas typed to return Object (ComposableLambda); the real AlertDialog
// takes them as returning Unit, so each is called from a Unit lambda of its own.
@JvmName("a")
@Composable
fun d_2_a(
    onDismissRequest: () -> Unit,
    buttons: @Composable () -> Any?,
    modifier: Modifier = Modifier,
    title: (@Composable () -> Any?)? = null,
    text: (@Composable () -> Any?)? = null,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    properties: DialogProperties = DialogProperties()
) = AlertDialog(
    onDismissRequest, { buttons() }, modifier, title?.let { t -> @Composable { t() } },
    text?.let { t -> @Composable { t() } }, shape, backgroundColor, contentColor, properties
)
