package app.callbacks

import android.content.Context

/** What the push services call to keep a received push in the notification history. */
object PushDataSaver {

    fun savePushData(context: Context, title: String, entityId: String?) {
        context.savePushData(title, entityId.orEmpty())
    }
}
