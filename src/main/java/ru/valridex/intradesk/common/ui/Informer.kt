package ru.valridex.intradesk.common.ui

import androidx.compose.runtime.Composable
import app.informer.InformerEvent
import app.informer.InformerHost

/** The informer of a Kotlin screen: draws [event] through [InformerHost]. */
@Composable
fun Informer(event: InformerEvent, onDismiss: () -> Unit, onAction: () -> Unit) {
    InformerHost(event = event, onDismiss = onDismiss, onAction = onAction)
}
