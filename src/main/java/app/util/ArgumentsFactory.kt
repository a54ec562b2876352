package app.util

import android.os.Bundle
import app.bundle.createArguments

/** The arguments of a new screen. */
object ArgumentsFactory {
    fun create(vararg pairs: Pair<String, Any?>): Bundle = createArguments(*pairs)
}
