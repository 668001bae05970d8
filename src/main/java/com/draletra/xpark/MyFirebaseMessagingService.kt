package com.draletra.xpark

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.draletra.xpark.main.MainActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Called when the FCM registration token is generated or updated.
     */
    override fun onNewToken(token: String) {
        sendTokenToServer(token)
    }

    /**
     * Intentionally empty; the token is not forwarded anywhere.
     */
    fun sendTokenToServer(token: String) {
    }

    /**
     * 此处展示自定义通知
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Title and body come only from the notification payload. A data-only message has no
        // notification, so nothing is posted for it.
        val notification = message.notification ?: return
        showNotification(notification.body, notification.title)
    }

    /**
     * 定制化Notification
     */
    fun showNotification(messageBody: String?, title: String?) {
        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Request code 0 with the same intent means every notification shares one PendingIntent.
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // Must match the id of the channel created below. On Oreo and later, a notification posted
        // to a channel that does not exist is not shown.
        val channelId = "0"
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Creating a channel id that already exists does not change its importance, so calling
            // this on every message is harmless.
            notificationManager.createNotificationChannel(channel)
        }
        // The fixed id 0 makes each new message replace the previous notification instead of
        // adding another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

    companion object
}
