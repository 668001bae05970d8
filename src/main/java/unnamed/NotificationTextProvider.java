package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

/**
 * A provider to supply text information for the media.
 */
public abstract class NotificationTextProvider {
    /**
     * Always returns null, whatever adapter and player are passed.
     */
    public static CharSequence getCurrentContentText(
            PlayerNotificationManager.MediaDescriptionAdapter adapter, Player player) {
        return null;
    }
}
