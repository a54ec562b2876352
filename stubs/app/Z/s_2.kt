// Bridge: stands in for Z.s_2 of the shrunk build of Compose animation (Z is
// androidx.compose.animation; s_2 its SingleValueAnimationKt), for the member Java cannot call
// (animateColorAsState-euL9pac, whose colour arrives as its packed long); hands it on to the real
// androidx.compose.animation.animateColorAsState.
@file:JvmName("s_2")

package Z

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/** animateColorAsState(targetValue, animationSpec, label, finishedListener). */
@JvmName("a")
@Composable
fun animateColor(
    targetValue: Long,
    animationSpec: AnimationSpec<Color> = spring(),
    label: String = "ColorAnimation",
    finishedListener: ((Color) -> Unit)? = null
): State<Color> = animateColorAsState(Color(targetValue.toULong()), animationSpec, label, finishedListener)
