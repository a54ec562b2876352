package ru.valridex.intradesk.utils

import P1.l_2
import P1.v_2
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
        val notificationBuilder = l_2.e_2(application, packageName)
        val name = getString(R.string.notification)
        val channelDescription = packageName
        val importance = NotificationManager.IMPORTANCE_HIGH
        val notificationTitle = ""
        val icon = R.drawable.splash
        val color = -1
        // Notification channels exist only from API 26. Re-creating the same channel id on every
        // push is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(packageName, name, importance)
            notificationChannel.description = channelDescription
            notificationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        notificationBuilder.u(icon).k(notificationText).j(notificationTitle).l(color)
            .e(true).s(1).z(1).f("msg")
            .v(defaultSoundUri)
        val intent = Intent(this, SplashActivity::class.java)
        // Without a task id the splash screen opens with no target extra.
        if (openTaskCardWithId != null) {
            intent.putExtra("task_target_id", openTaskCardWithId)
        }
        // A distinct action per notification keeps the pending intents apart
        intent.action = "act$notificationId"
        val stackBuilder = v_2.h(this)
        stackBuilder.d(intent)
        val pendingIntent =
            stackBuilder.i(0, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
        notificationBuilder.i(pendingIntent)
        notificationManager.notify(notificationId, notificationBuilder.b())
    }

    override fun f(intent: Intent) {
        super.f(intent)
        // A push without a body is saved with an empty string.
        val org = intent.extras?.getString("gcm.notification.body") ?: ""
        PushDataSaver.savePushData(
            applicationContext,
            org,
            intent.extras?.getString("task_id")
        )
    }

    override fun p(
        remoteMessage: RemoteMessage
    ) {
        super.p(remoteMessage)
        val messageText =
            remoteMessage.w()?.a() ?: getString(R.string.default_push_text)
        val taskId = remoteMessage.l().getOrDefault("task_id", null)
        val pref = applicationContext.getSharedPreferences(
            "intraservice-prefs",
            Context.MODE_PRIVATE
        )
        val showActiveTaskId = pref.getString("PREF_KEY_SHOW_ACTIVE_TASK", null)
        // A notification appears only when w() is non-null and the task id differs from the one
        // stored under PREF_KEY_SHOW_ACTIVE_TASK, so pushes for that stored task stay silent.
        if ((showActiveTaskId == null || showActiveTaskId != taskId) && remoteMessage.w() != null) {
            // The id is the hash of s(), or 0 when it is null. Messages with equal ids replace one
            // another in the shade.
            showNotification(messageText, taskId, remoteMessage.s()?.hashCode() ?: 0)
        }
    }

    override fun r(token: String) {
        super.r(token)
    }

    companion object
}
