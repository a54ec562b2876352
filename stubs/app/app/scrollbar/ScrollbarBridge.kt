// Stands in for the members of Compose's geometry, draw scope, lazy-list layout info and
// animate-as-state that app/scrollbar/ScrollbarKt.java calls but Java cannot name (inline value
// classes give them mangled names such as getSize-NH-jbRc and box-impl); each hands on to the
// real library member.
@file:JvmName("ScrollbarBridge")

package app.scrollbar

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateOffsetAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** A boxed Offset (as a state holds it) as its packed value. */
@JvmName("unbox")
fun unboxOffset(value: Any?): Offset = value as Offset

/** A packed Offset boxed, to be stored in a state. */
@JvmName("box")
fun boxOffset(value: Offset): Any = value

@JvmName("zeroOffset")
fun zeroOffset(): Offset = Offset.Zero

@JvmName("size")
fun drawSize(scope: DrawScope): Size = scope.size

@JvmName("width")
fun sizeWidth(size: Size): Float = size.width

@JvmName("height")
fun sizeHeight(size: Size): Float = size.height

/** A Dp value (as its raw float) in pixels of the draw scope. */
fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

fun viewportWidth(info: LazyListLayoutInfo): Int = info.viewportSize.width

fun viewportHeight(info: LazyListLayoutInfo): Int = info.viewportSize.height

/** DrawScope.drawRect with style, colour filter and blend mode left at their defaults. */
@JvmName("drawRect\$default")
fun drawRectDefault(
    scope: DrawScope, brush: Brush, topLeft: Offset, size: Size, alpha: Float,
    style: Any?, colorFilter: Any?, blendMode: Int, mask: Int, marker: Any?,
) = scope.drawRect(brush, topLeft, size, alpha)

@Composable
@JvmName("animateOffsetAsState")
fun animateOffsetAsStateBridge(
    targetValue: Offset,
    animationSpec: AnimationSpec<Offset> = spring(visibilityThreshold = Offset(0.5f, 0.5f)),
    label: String = "OffsetAnimation",
    finishedListener: ((Offset) -> Unit)? = null,
): State<Offset> = animateOffsetAsState(targetValue, animationSpec, label, finishedListener)
