/*
 * Handles Huawei push messages. Each received message has its body and task id saved through
 * PushDataSaver. It is then shown as a high-importance notification if it carries a notification
 * part and its task is not the stored active one. Body and task id come from the message's data
 * map, and the body falls back to a default text. The notification opens SplashActivity with the
 * task id only when a task id exists, and new non-empty tokens are passed to
 * sendNewTokenBroadcast.
 */
package ru.valridex.intradesk.utils

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import app.callbacks.PushDataSaver
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import ru.valridex.intradesk.R
import ru.valridex.intradesk.ui.splash.SplashActivity

class IntraHmsMessageService : HmsMessageService() {
    /**
     *
     * HmsMessageService有新token产生
     * HmsMessageService token updated
     */
    private fun sendNewTokenBroadcast(token: String) {
        val intent = Intent(
            "com.huawei.push.codelab.ON_NEW_TOKEN"
        )
        intent.putExtra("token", token)
    }

    private fun showNotification(
        notificationText: String,
        openTaskCardWithId: String?,
        notificationId: Int
    ) {
        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notificationBuilder = NotificationCompat.Builder(application, packageName)
        val name = getString(R.string.notification)
        val channelDescription = packageName
        val importance = NotificationManager.IMPORTANCE_HIGH
        val notificationTitle = ""
        val icon = R.drawable.splash
        val color = 2
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(packageName, name, importance)
            notificationChannel.description = channelDescription
            notificationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        notificationBuilder.setSmallIcon(icon).setContentTitle(notificationText).setContentText(notificationTitle).setDefaults(color)
            .setAutoCancel(true).setPriority(1).setVisibility(1).setCategory("msg")
            .setSound(defaultSoundUri)
        // Without a task id no content intent is set, so the notification gets no tap action.
        if (openTaskCardWithId != null) {
            val intent = Intent(this, SplashActivity::class.java)
            intent.putExtra("task_target_id", openTaskCardWithId)
            // A distinct action per notification keeps the pending intents apart
            intent.action = "act$notificationId"
            val stackBuilder = TaskStackBuilder.create(this)
            stackBuilder.addNextIntentWithParentStack(intent)
            // With request code 0 shared by all notifications, a repeated notification id yields
            // the same pending intent as before; below Android S its extras are then updated to
            // the new task id.
            val pendingIntent =
                stackBuilder.getPendingIntent(0, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
            notificationBuilder.setContentIntent(pendingIntent)
        }
        notificationManager.notify(notificationId, notificationBuilder.build())


    }

    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)
        val messageText = message?.dataOfMap?.get("body") ?: getString(R.string.default_push_text)
        val taskId = message?.dataOfMap?.get("task_id")

        // This falls back to the text's hash, so id-less messages with the same text replace each
        // other while different texts stay separate.
        val notificationId = message?.messageId?.hashCode() ?: messageText.hashCode()
        // Data is saved before the display check, so it is kept even for messages that are never
        // shown, including a null message, which is saved with the default text.
        PushDataSaver.savePushData(applicationContext, messageText, taskId)
        val pref =
            applicationContext.getSharedPreferences(
                "intraservice-prefs",
                Context.MODE_PRIVATE
            )
        val showActiveTaskId = pref.getString("PREF_KEY_SHOW_ACTIVE_TASK", null)
        // A push whose task id matches the stored active task id is not shown; a push without a
        // task id is. A message without a notification part is never shown.
        if ((taskId == null || showActiveTaskId != taskId) && message != null && message.notification != null)
            showNotification(messageText, taskId, notificationId)
    }

    /**
     *
     * HmsMessageService有新token产生
     * HmsMessageService token updated
     */
    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        // Null and empty tokens are skipped.
        if (token?.isNotEmpty() == true) {
            sendNewTokenBroadcast(token)
        }
    }

    companion object
}
