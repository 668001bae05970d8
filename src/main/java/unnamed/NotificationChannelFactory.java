/*
 * Creates a NotificationChannel from an id, a display name and an importance level by calling the
 * platform constructor directly.
 */
package unnamed;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {

    public static NotificationChannel createNotificationChannel(
            String id,
            CharSequence name,
            int importance
    ) {
        return new NotificationChannel(id, name, importance);
    }
}
