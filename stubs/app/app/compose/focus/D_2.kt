// Bridge: stands in for app.compose.focus.D_2 of the shrunk build of Compose foundation (its
// ImageKt, moved to a project-looking package), for the member Java cannot call (Image-5h-nEew,
// whose FilterQuality arrives as its int); hands it on to the real androidx.compose.foundation.Image.
@file:JvmName("D_2")

package app.compose.focus

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale

/** Image(bitmap, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, filterQuality). */
@JvmName("b")
@Composable
fun imageBitmap(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: Int = DrawScope.DefaultFilterQuality.value
) = Image(bitmap, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
    when (filterQuality) { 0 -> FilterQuality.None; 1 -> FilterQuality.Low; 2 -> FilterQuality.Medium; else -> FilterQuality.High })

/** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
@JvmName("a")
@Composable
fun imagePainter(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null
) = Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
