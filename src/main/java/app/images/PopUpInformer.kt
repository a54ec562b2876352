/*
 * Shows a modal Compose dialog: a white, rounded, padded column holding the title, an optional
 * spinner and the caller's content. A null icon or PROCESS shows the spinner, and any other
 * StatusKind leaves it out. isClosed switches off both ways of dismissing the dialog.
 */
package app.images

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.editor.StatusKind

/**
 * A loader window: [title], a progress indicator while the status is a process, and [content].
 * With [isClosed] the user cannot dismiss it; it goes away when the caller stops showing it.
 */
@Composable
fun PopUpInformer(
    title: String,
    icon: StatusKind? = null,
    isClosed: Boolean = false,
    onDismiss: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit = {}
) {
    // When closable, a back press or an outside tap calls onDismiss. With a null onDismiss nothing
    // happens, and the dialog stays shown.
    Dialog(
        onDismissRequest = { onDismiss?.invoke() },
        properties = DialogProperties(dismissOnBackPress = !isClosed, dismissOnClickOutside = !isClosed)
    ) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White)
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(text = title, color = Color.Black, fontSize = 16.sp)
            // A null icon counts as an ongoing process, so callers that pass no status still get
            // the spinner.
            if (icon == null || icon == StatusKind.PROCESS) CircularProgressIndicator()
            // Content is placed inside the column, so it shares the centring and the 8 dp spacing.
            content()
        }
    }
}
