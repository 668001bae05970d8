// Stand-in for the analytics tracker SDK (the athena tracker), which no public registry serves:
// only the members the app calls. There is no tracking server here: events submitted after init
// go to the SDK's event store (TrackerStore, EventStore), and to logcat when logging is on.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class TrackerSdk {
    private static boolean initialised;
    private static boolean debugMode;
    private static boolean logEnabled;
    private static Context context;

    public static void init(Context context, String channel, int tid, boolean debug, boolean enable) {
        initialised = enable;
        TrackerSdk.context = context.getApplicationContext();
        debugMode = debug;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** Events sent before init are dropped, as the SDK drops them. */
    static void track(int tid, String name, Bundle params) {
        if (!initialised) return;
        if (logEnabled) Log.d("TrackerSdk", tid + " " + name + " " + params + (debugMode ? " (debug)" : ""));
        TrackerStore.save(context, tid, name, params);
    }
}
