/*
 * Static hooks for ExoPlayer notification-listener posted and cancelled events; both bodies are
 * empty, so the listener is never called.
 */
package unnamed;

import android.app.Notification;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public abstract class NotificationDispatch {
    public static void notifyCancelled(PlayerNotificationManager.NotificationListener notificationListener, int i, boolean z) {
    }

    public static void notifyPosted(PlayerNotificationManager.NotificationListener notificationListener, int i, Notification notification, boolean z) {
    }
}
