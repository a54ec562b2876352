package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.DividerColor

/*
 * Small parts of the card's additional fields: the shadow over the field block, the separator of
 * check-list items and the three-state box of a check.
 */

/** A soft shadow band over the top of a block. */
@Composable
fun TopShadow() {
    Box(
        Modifier
            .fillMaxWidth()
            .height(4.dp)
            .background(Brush.verticalGradient(listOf(Color(0x22000000), Color.Transparent)))
    )
}

/** A 1dp separator line. */
@Composable
fun Separator(modifier: Modifier = Modifier) {
    Divider(modifier = modifier, color = DividerColor, thickness = 1.dp)
}

/** A check's box in [state]; a tap hands the state it was in to [onClick]. */
@Composable
fun CheckStateBox(state: ToggleableState, size: Dp, onClick: (ToggleableState) -> Unit) {
    TriStateCheckbox(state = state, onClick = { onClick(state) }, modifier = Modifier.size(size))
}
