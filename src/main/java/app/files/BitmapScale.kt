package app.files

import android.graphics.Bitmap

/** This bitmap scaled down (aspect kept) so that its longer side is at most [maxSide] pixels. */
fun Bitmap.scale(maxSide: Int): Bitmap = BitmapScaler.scale(this, maxSide)
