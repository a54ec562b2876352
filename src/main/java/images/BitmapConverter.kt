package images

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import okio.ByteString

/** Decodes image bytes (a provider's icon) into a bitmap; null when they are no image. */
object BitmapConverter {

    fun toBitmap(bytes: ByteString): Bitmap? {
        val array = bytes.toByteArray()
        return BitmapFactory.decodeByteArray(array, 0, array.size)
    }
}
