/*
 * Composable status glyph driven by two states: loading picks between a circular progress
 * indicator and the ic_copy icon, and active picks the colour of whichever is shown.
 */
package app.taskdetail

import P0.t0_2
import androidx.compose.foundation.layout.q
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import ru.valridex.intradesk.R
import theme.TaskColors

/**
 * Shows a progress indicator while loading, otherwise the icon.
 */
internal class StatusIconContent(
    private val loading: MutableState<Boolean>,
    private val active: MutableState<Boolean>,
) {
    @Composable
    fun Content() {
        if (loading.value) {
            // When not active the task theme's inactive progress colour is used; when active the
            // colour from t0_2.b.f().
            val color = if (!active.value) TaskColors.inactiveProgress else t0_2.b.f()
            // zIndex 1 draws the indicator above siblings with a lower z-index in the same parent.
            CircularProgressIndicator(
                strokeWidth = 2.dp,
                color = color,
                modifier = q.s(q.u(Modifier, 14.dp, 14.dp), 14.dp).zIndex(1f)
            )
        } else {
            // The empty content description gives the icon no spoken label.
            Icon(
                painter = painterResource(R.drawable.ic_copy),
                modifier = q.t(Modifier, 18.dp),
                contentDescription = "",
                tint = if (active.value) t0_2.b.f() else TaskColors.inactiveIcon,
            )
        }
    }
}
