// Stand-in for com.google.accompanist:placeholder (no served version): only what the app calls.
// A highlight that the placeholder modifier draws over its placeholder shape.
package com.google.accompanist.placeholder

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush

interface PlaceholderHighlight {
    /** The repeating animation of the highlight's progress, or null for a still highlight. */
    val animationSpec: InfiniteRepeatableSpec<Float>?

    /** The brush to draw at [progress] (0..1) over an area of [size]. */
    fun brush(progress: Float, size: Size): Brush

    /** The alpha of the highlight at [progress]. */
    fun alpha(progress: Float): Float

    companion object
}
