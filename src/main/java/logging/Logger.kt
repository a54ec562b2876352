package logging

import android.util.Log

/** Short log lines of a screen's steps, written to the Android log. */
object Logger {

    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}
