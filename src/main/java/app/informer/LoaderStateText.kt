package app.informer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The loader's text, resolved in the composition (LoaderState.composeText). */
@Composable
fun LoaderState.composeText(): String = composeText(currentComposer, 0)
