// Bridge: stands in for r0.i0_2 of the shrunk build of Compose material (its IconButtonKt) and
// hands each member the project calls on to the real androidx.compose.material.IconButton. The
// content is typed @Composable () -> Any? so that Java can pass a ComposableLambda.
@file:JvmName("i0_2")

package r0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@JvmName("a")
@Composable
fun i0_2_a(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Any?
) = IconButton(onClick, modifier, enabled, interactionSource) { content() }
