// Bridge: stands in for the shrunk build of Compose material's AndroidMenu_androidKt and hands each
// member the project calls on to the real androidx.compose.material.DropdownMenu / DropdownMenuItem.
@file:JvmName("AndroidMenu_androidKt")

package r0

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

// Java hands in composable lambdas typed to return Object (ComposableLambda); the real DropdownMenu
// takes them as returning Unit: those with a receiver or a parameter are called from a Unit lambda of
// their own (a cast to such a composable type fails at run time), the others are passed on as they are.
@Suppress("UNCHECKED_CAST")
@JvmName("a")
@Composable
fun AndroidMenu_androidKt_a(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    scrollState: ScrollState = rememberScrollState(),
    properties: PopupProperties = PopupProperties(focusable = true),
    content: @Composable ColumnScope.() -> Any?
) = DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, { content() })

@Suppress("UNCHECKED_CAST")
@JvmName("DropdownMenuItem")
@Composable
fun AndroidMenu_androidKt_DropdownMenuItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = MenuDefaults.DropdownMenuItemContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Any?
) = DropdownMenuItem(onClick, modifier, enabled, contentPadding, interactionSource, { content() })
