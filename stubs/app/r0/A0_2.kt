// Bridge: stands in for r0.A0_2 of the shrunk build of Compose material (its ScaffoldKt) and
// hands each member the project calls on to the real androidx.compose.material.Scaffold.
@file:JvmName("A0_2")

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
// takes them as returning Unit, so each is called from a Unit lambda of its own.
@JvmName("a")
@Composable
fun A0_2_a(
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
    modifier, scaffoldState, { topBar() }, { bottomBar() },
    { snackbarHost(it) }, { floatingActionButton() },
    floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent?.let { drawer -> { drawer() } },
    drawerGesturesEnabled, drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor,
    backgroundColor, contentColor, { content(it) }
)
