// Bridge: stands in for r0.g_2 of the shrunk build of Compose material (its AppBarKt) and hands
// each member the project calls on to the real androidx.compose.material.TopAppBar.
@file:JvmName("g_2")

package r0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// Java hands in composable lambdas typed to return Object (ComposableLambda); the real TopAppBar
// takes them as returning Unit, so each is called from a Unit lambda of its own.
@Suppress("UNCHECKED_CAST")
@JvmName("b")
@Composable
fun g_2_b(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    contentPadding: PaddingValues = AppBarDefaults.ContentPadding,
    content: @Composable RowScope.() -> Any?
) = TopAppBar(modifier, backgroundColor, contentColor, elevation, contentPadding, { content() })
