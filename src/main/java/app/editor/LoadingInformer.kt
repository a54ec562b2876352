package app.editor

import androidx.compose.runtime.Composable
import app.images.PopUpInformer

/** The loader of a list screen: [text], with a progress indicator while [showProgress]; the user cannot close it. */
@Composable
fun LoadingInformer(text: String, showProgress: Boolean = true) =
    PopUpInformer(
        title = text,
        icon = if (showProgress) StatusKind.PROCESS else StatusKind.INFORM,
        isClosed = true,
    )
