// Bridge: stands in for r0.ScaffoldKt of the shrunk build of Compose material (its ScaffoldKt) and
// hands each member the project calls on to the real androidx.compose.material.Scaffold.
@file:JvmName("ScaffoldKt")

package r0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// Java hands in composable lambdas typed to return Object (ComposableLambda); the real Scaffold
// takes them as returning Unit: those with a receiver or a parameter are called from a Unit lambda of
// their own (a cast to such a composable type fails at run time), the others are passed on as they are.
@Suppress("UNCHECKED_CAST")
@JvmName("a")
@Composable
fun ScaffoldKt_a(
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Any? = {},
    bottomBar: @Composable () -> Any? = {},
    snackbarHost: @Composable (SnackbarHostState) -> Any? = { SnackbarHost(it) },
    floatingActionButton: @Composable () -> Any? = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    isFloatingActionButtonDocked: Boolean = false,
    drawerContent: @Composable (ColumnScope.() -> Any?)? = null,
    drawerGesturesEnabled: Boolean = true,
    drawerShape: Shape = MaterialTheme.shapes.large,
    drawerElevation: Dp = DrawerDefaults.Elevation,
    drawerBackgroundColor: Color = MaterialTheme.colors.surface,
    drawerContentColor: Color = contentColorFor(drawerBackgroundColor),
    drawerScrimColor: Color = DrawerDefaults.scrimColor,
    backgroundColor: Color = MaterialTheme.colors.background,
    contentColor: Color = contentColorFor(backgroundColor),
    content: @Composable (PaddingValues) -> Any?
) = Scaffold(
    modifier, scaffoldState, topBar as @Composable () -> Unit, bottomBar as @Composable () -> Unit,
    { snackbarHost(it) }, floatingActionButton as @Composable () -> Unit,
    floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent?.let { drawer -> { drawer() } },
    drawerGesturesEnabled, drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor,
    backgroundColor, contentColor, { content(it) }
)
