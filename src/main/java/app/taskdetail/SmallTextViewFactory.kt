/*
 * Creates a TextView for the given context with text size 12, in scaled pixels.
 */
package app.taskdetail

import android.content.Context
import android.widget.TextView

internal object SmallTextViewFactory : Function1<Context, TextView> {
    override fun invoke(it: Context): TextView {
        return TextView(it).apply {
            textSize = 12f
        }
    }
}
