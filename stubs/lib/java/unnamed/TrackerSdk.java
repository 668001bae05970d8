// Stand-in for the analytics tracker SDK (the athena tracker), which no public registry serves:
// only the members the app calls. There is no tracking server here: events submitted after init
// are handed on to the listener set here (and to logcat when logging is on).
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class TrackerSdk {
    /** Receives every event the tracker accepts. */
    public interface EventListener {
        void onEvent(int tid, String name, Bundle params);
    }

    private static boolean initialised;
    private static boolean debugMode;
    private static boolean logEnabled;
    private static EventListener listener;

    public static void init(Context context, String channel, int tid, boolean debug, boolean enable) {
        initialised = enable;
        debugMode = debug;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setEventListener(EventListener l) {
        listener = l;
    }

    /** Events sent before init are dropped, as the SDK drops them. */
    static void track(int tid, String name, Bundle params) {
        if (!initialised) return;
        if (logEnabled) Log.d("TrackerSdk", tid + " " + name + " " + params + (debugMode ? " (debug)" : ""));
        if (listener != null) listener.onEvent(tid, name, params);
    }
}
