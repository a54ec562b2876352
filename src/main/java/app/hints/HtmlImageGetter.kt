package app.hints

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.Base64

/**
 * The images of an HTML text (a task field, a support message) for Html.fromHtml: inline
 * "data:image/...;base64," sources are decoded and scaled down so that no side exceeds
 * [maxImageSideLengthPx]; any other source gets an empty drawable, since the text is parsed on
 * the main thread and loads nothing.
 */
class HtmlImageGetter(
    private val htmlSourceText: String,
    private val context: Context,
    private val maxImageSideLengthPx: Int,
) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val bitmap = source
            ?.takeIf { it.startsWith("data:image") && it.contains("base64,") }
            ?.let { runCatching { Base64.decode(it.substringAfter("base64,"), Base64.DEFAULT) }.getOrNull() }
            ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            ?: return ColorDrawable(0).apply { setBounds(0, 0, 0, 0) }
        val largest = maxOf(bitmap.width, bitmap.height)
        val scale = if (maxImageSideLengthPx in 1 until largest) maxImageSideLengthPx.toFloat() / largest else 1f
        return BitmapDrawable(context.resources, bitmap).apply {
            setBounds(0, 0, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt())
        }
    }
}
