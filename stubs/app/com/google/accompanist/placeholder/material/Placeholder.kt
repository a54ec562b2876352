// Stand-in for com.google.accompanist:placeholder-material (no served version): only what the app
// calls. Modifier.placeholder draws a plain placeholder shape (with an optional moving highlight)
// over the content while visible, and the content alone otherwise.
package com.google.accompanist.placeholder.material

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.isSpecified
import com.google.accompanist.placeholder.PlaceholderHighlight

private class Shimmer(private val highlightColor: Color, override val animationSpec: InfiniteRepeatableSpec<Float>) :
    PlaceholderHighlight {
    override fun brush(progress: Float, size: Size): Brush {
        val radius = (maxOf(size.width, size.height) * progress * 2f).coerceAtLeast(0.01f)
        return Brush.radialGradient(
            colors = listOf(highlightColor.copy(alpha = 0f), highlightColor, highlightColor.copy(alpha = 0f)),
            center = Offset.Zero,
            radius = radius
        )
    }

    override fun alpha(progress: Float): Float = if (progress <= 0.6f) progress / 0.6f else (1f - progress) / 0.4f
}

/** A shimmer highlight in [highlightColor] (the theme's surface colour when unspecified). */
@Composable
fun PlaceholderHighlight.Companion.shimmer(highlightColor: Color = Color.Unspecified): PlaceholderHighlight {
    val color = if (highlightColor.isSpecified) highlightColor else MaterialTheme.colors.surface.copy(alpha = 0.75f)
    return remember(color) {
        Shimmer(color, infiniteRepeatable(tween(durationMillis = 1700, delayMillis = 200, easing = LinearEasing), RepeatMode.Restart))
    }
}

/** Draws [shape] in [color] (and [highlight]) over the content while [visible]. */
fun Modifier.placeholder(
    visible: Boolean,
    color: Color = Color.Unspecified,
    shape: Shape? = null,
    highlight: PlaceholderHighlight? = null
): Modifier = composed {
    val fill = if (color.isSpecified) color else MaterialTheme.colors.onSurface.copy(alpha = 0.1f)
        .compositeOver(MaterialTheme.colors.surface)
    val outlineShape = shape ?: MaterialTheme.shapes.small
    val spec = highlight?.animationSpec
    val progress = if (visible && spec != null) {
        rememberInfiniteTransition(label = "placeholder").animateFloat(0f, 1f, spec, label = "highlight").value
    } else 0f
    drawWithContent {
        // Placeholder and content switch at once when visible changes. Accompanist's placeholder
        // crossfades between them instead. While visible, the content is not drawn at all.
        if (!visible) {
            drawContent()
        } else {
            val outline = outlineShape.createOutline(size, layoutDirection, this)
            drawOutline(outline, fill)
            if (highlight != null) {
                drawOutline(outline, highlight.brush(progress, size), highlight.alpha(progress))
            }
        }
    }
}
