// Stand-in for the analytics tracker SDK (the athena tracker), which no public registry serves: its
// logger, only the members the app calls.
package unnamed;

import android.util.Log;

public class AppLogger {
    public static void e(String format, Object... args) {
        Log.e("Athena", String.format(format, args));
    }

    public static void logError(String message) {
        Log.e("Athena", message);
    }

    public static void logDebug(String message) {
        Log.d("Athena", message);
    }

    public static void logException(Throwable e) {
        Log.e("Athena", "", e);
    }
}
