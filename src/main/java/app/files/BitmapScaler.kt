package app.files

import android.graphics.Bitmap

/** Preview sizes of attachment images. */
object BitmapScaler {
    /** [bitmap] scaled down (aspect kept) so that its longer side is at most [maxSide] pixels. */
    fun scale(bitmap: Bitmap, maxSide: Int): Bitmap {
        val longer = maxOf(bitmap.width, bitmap.height)
        if (longer <= maxSide || longer == 0) return bitmap
        val ratio = maxSide.toFloat() / longer
        return Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * ratio).toInt()), maxOf(1, (bitmap.height * ratio).toInt()), true)
    }
}
