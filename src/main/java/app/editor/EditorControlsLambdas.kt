package app.editor

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.valridex.intradesk.R

/** Composable pieces of the editor controls (EditorControls). */
object EditorControlsLambdas {
    /** The hint of the link field above the editor's action row. */
    val placeholder: @Composable () -> Unit = { Text(stringResource(R.string.editor_link_placeholder)) }
}
