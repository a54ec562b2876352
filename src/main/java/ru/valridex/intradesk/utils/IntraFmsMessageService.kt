/*
 * Receives Firebase pushes. Every incoming intent has its notification body and task id saved
 * through PushDataSaver. A message with a notification part is shown as a high-importance
 * notification unless its task id matches the active task id stored in shared preferences.
 * showNotification creates the channel, builds the notification and a back-stack pending intent to
 * SplashActivity carrying the task id, and posts it under an id taken from the message id.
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
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ru.valridex.intradesk.R
import ru.valridex.intradesk.ui.splash.SplashActivity

class IntraFmsMessageService : FirebaseMessagingService() {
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
        val color = -1
        // Channels exist only from Android O, and the channel id is the packageName that the
        // builder also uses as its channel id, so the two must stay the same.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(packageName, name, importance)
            notificationChannel.description = channelDescription
            notificationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        notificationBuilder.setSmallIcon(icon).setContentTitle(notificationText).setContentText(notificationTitle).setDefaults(color)
            .setAutoCancel(true).setPriority(1).setVisibility(1).setCategory("msg")
            .setSound(defaultSoundUri)
        val intent = Intent(this, SplashActivity::class.java)
        if (openTaskCardWithId != null) {
            intent.putExtra("task_target_id", openTaskCardWithId)
        }
        // A distinct action per notification keeps the pending intents apart
        intent.action = "act$notificationId"
        val stackBuilder = TaskStackBuilder.create(this)
        stackBuilder.addNextIntentWithParentStack(intent)
        // All notifications share request code 0, so only the intent action set above tells them
        // apart; from Android S the intent is immutable.
        val pendingIntent =
            stackBuilder.getPendingIntent(0, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
        notificationBuilder.setContentIntent(pendingIntent)
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // This runs after the base handling for every delivered intent, and a missing body is
        // saved as an empty string.
        val org = intent.extras?.getString("gcm.notification.body") ?: ""
        PushDataSaver.savePushData(
            applicationContext,
            org,
            intent.extras?.getString("task_id")
        )
    }

    override fun onMessageReceived(
        remoteMessage: RemoteMessage
    ) {
        super.onMessageReceived(remoteMessage)
        val messageText =
            remoteMessage.notification?.body ?: getString(R.string.default_push_text)
        val taskId = remoteMessage.data.getOrDefault("task_id", null)
        val pref = applicationContext.getSharedPreferences(
            "intraservice-prefs",
            Context.MODE_PRIVATE
        )
        val showActiveTaskId = pref.getString("PREF_KEY_SHOW_ACTIVE_TASK", null)
        // The notification is hidden only when a stored active task id exists and equals the
        // push's task id. For example, stored "42" with task "42" hides it, while a stored null
        // always shows it; data-only messages are never shown here.
        if ((showActiveTaskId == null || showActiveTaskId != taskId) && remoteMessage.notification != null) {
            // Messages without an id all share notification id 0, so each one replaces the
            // previous one.
            showNotification(messageText, taskId, remoteMessage.messageId?.hashCode() ?: 0)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    companion object
}
