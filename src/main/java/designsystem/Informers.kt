package designsystem

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import app.editor.showOverlayDialog

/** A loader with [title]: a window the user can't dismiss when [isPopUp], else over the content. */
@Composable
fun I2Informer(title: String, isPopUp: Boolean = true) {
    if (isPopUp) app.images.PopUpInformer(title = title, isClosed = true)
    else showOverlayDialog(msg = title, isVisible = true)
}

/** A loader window with [title] and [content] under its progress indicator. */
@Composable
fun PopUpInformer(title: String, isPopUp: Boolean = true, content: @Composable () -> Unit = {}) {
    app.images.PopUpInformer(title = title, isClosed = isPopUp) { content() }
}

/** The message dialog: [title], [content] under it; confirm runs [onConfirm], close runs [onDismiss]. */
@Composable
fun PopUpDialogInformer(
    title: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    content: (@Composable () -> Unit)? = null
) {
    app.editor.PopUpDialogInformer(text = title, onDismiss = onDismiss, onConfirm = onConfirm, content = content)
}

/** The thin line between list entries. */
@Composable
fun AppDivider() {
    Divider()
}
