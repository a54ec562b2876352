package util

import android.graphics.Color

/** Reads the colours the backend sends as "#RRGGBB" / "#AARRGGBB" strings into ARGB ints. */
object ColorParser {
    /** An empty or unreadable value gives black, so text drawn in it stays readable. */
    fun parseColor(value: String): Int =
        if (value.isBlank()) Color.BLACK else runCatching { Color.parseColor(value.trim()) }.getOrDefault(Color.BLACK)
}
