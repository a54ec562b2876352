// Bridge: stands in for androidx.compose.ui.window.c_2 of the shrunk build of Compose ui (its
// AndroidPopup_androidKt) and hands each member on to the real Popup, whose JVM name Java cannot call.
// The content is typed @Composable () -> Any? so that Java can pass a ComposableLambda.
@file:JvmName("c_2")

package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset

/** Popup(alignment, offset, onDismissRequest, properties, content). */
@JvmName("c")
@Composable
fun c_2_c(
    alignment: Alignment = Alignment.TopStart,
    offset: IntOffset = IntOffset(0, 0),
    onDismissRequest: (() -> Unit)? = null,
    properties: PopupProperties = PopupProperties(),
    content: @Composable () -> Any?
) = Popup(alignment, offset, onDismissRequest, properties) { content() }
