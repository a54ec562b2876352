/*
 * Records an incoming push as a notification row. savePushData starts a coroutine on the IO
 * dispatcher that builds a Notification from the title, the entity id and the current time, then
 * inserts it through the notification DAO. The call returns without waiting for the insert, and
 * every failure is only logged under TAG.
 */
package app.callbacks

import android.content.Context
import android.database.sqlite.SQLiteDatabaseLockedException
import ru.valridex.intradesk.db.data.room.DbNotificationManager
import app.db.model.Notification
import app.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

//Function for writing push data in the local database
fun Context.savePushData(title: String, entityId: String) {
    // The catches here wrap only the launch call; the insert itself runs later inside the
    // coroutine, which has its own catches.
    try {
        // Each call builds its own scope from a SupervisorJob and Dispatchers.IO and keeps no
        // reference to it, so the caller can neither cancel nor await the insert.
        val scope = CoroutineScope(
            SupervisorJob() +
                    Dispatchers.IO
        )
            scope.launch {
              try {
                val db = DbNotificationManager.FACTORY.getInstance(applicationContext)
                val pushCallbackData = Notification(
                    title,
                    entityId, System.currentTimeMillis(), true, 0L
                )
                db.notificationDao().insert(pushCallbackData)
              } catch (ex: SQLiteDatabaseLockedException) {
                AppLogger.error(TAG, "savePushData locked error " + ex.message.toString())
              } catch (ex: Exception) {
                AppLogger.error(TAG, "savePushData error " + ex.message.toString())
              }
            }
    } catch (ex: SQLiteDatabaseLockedException) {
        AppLogger.error(TAG, "savePushData locked error " + ex.message.toString())
    } catch (ex: Exception) {
        AppLogger.error(TAG, "savePushData error " + ex.message.toString())
    }
}

private const val TAG = "savePushData"
