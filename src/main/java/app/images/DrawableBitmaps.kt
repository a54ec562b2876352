/*
 * Loads a drawable resource and exposes its bitmap as a Compose ImageBitmap.
 */
package app.images

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

fun ImageBitmap.Companion.loadImageBitmap(
    res: Resources,
    id: Int
): ImageBitmap {
    // Throws ClassCastException for drawables that aren't BitmapDrawable, such as vector
    // drawables.
    val drawable = res.getDrawable(id, null) as BitmapDrawable
    return drawable.bitmap.asImageBitmap()
}
