// Stand-in for the analytics tracker SDK (the athena tracker): where its internal errors go. There is no
// tracking server here: they are logged.
package unnamed;

import android.util.Log;

public class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(Throwable e) {
        Log.w("Athena", "event store error", e);
    }
}
