// Bridge: stands in for material.IconButtonKt, Compose material's IconButtonKt moved into a
// project-looking package by the shrunk build; hands each member the project calls on to r0.i0_2's,
// which call the real androidx.compose.material.IconButton. The content is typed
// @Composable () -> Any? so that Java can pass a ComposableLambda (the real parameter's Unit result
// rejects it in javac).
@file:JvmName("IconButtonKt")

package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import r0.i0_2_a

@JvmName("IconButton")
@Composable
fun IconButtonKt_IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Any?
) = i0_2_a(onClick, modifier, enabled, interactionSource, content)
