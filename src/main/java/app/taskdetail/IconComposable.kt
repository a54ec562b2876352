/*
 * Draws a fixed 34 dp drawable resource, placed above its siblings with zIndex 1, with an opacity
 * that follows a Float state.
 */
package app.taskdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.q
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

internal class IconComposable(
  private val state: State<Float>,
) {
  @Composable
  internal fun drawIcon(
    ) {
    val painter = painterResource(2131231089)
    // Reading state.value inside the composable subscribes to the state. Each change to the float
    // then recomposes the image with the new alpha.
    val alpha = state.value
    val modifier = q.s(
      q.u(
        Modifier,
        34.dp,
        34.dp
      ),
      34.dp
    ).zIndex(1.0F)
    Image(
      painter = painter,
      contentDescription = "",
      modifier = modifier,
      alpha = alpha
    )
  }
}
