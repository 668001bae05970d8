/*
 * Static helpers around ExoPlayer MediaSource. prepareSource forwards with PlayerId.UNSET.
 * getTimeline always returns null and isSeekable always returns true, whatever the source.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public abstract class MediaSourceUtils {
    public static void prepareSource(MediaSource source, MediaSource.MediaSourceCaller caller,
                                     TransferListener mediaTransferListener) {
        source.prepareSource(caller, mediaTransferListener, PlayerId.UNSET);
    }

    public static Timeline getTimeline(MediaSource source) {
        return null;
    }

    public static boolean isSeekable(MediaSource source) {
        return true;
    }
}
