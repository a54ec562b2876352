// Bridge: stands in for r0.AppBarKt of the shrunk build of Compose material (its AppBarKt) and hands
// each member the project calls on to the real androidx.compose.material.TopAppBar.
@file:JvmName("AppBarKt")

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
// takes them as returning Unit: those with a receiver or a parameter are called from a Unit lambda of
// their own (a cast to such a composable type fails at run time), the others are passed on as they are.
@Suppress("UNCHECKED_CAST")
@JvmName("b")
@Composable
fun AppBarKt_b(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    contentPadding: PaddingValues = AppBarDefaults.ContentPadding,
    content: @Composable RowScope.() -> Any?
) = TopAppBar(modifier, backgroundColor, contentColor, elevation, contentPadding, { content() })
