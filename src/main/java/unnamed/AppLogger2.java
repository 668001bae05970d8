/*
 * Lazily created, process-wide logger that forwards messages to a LogPrinter at Android-style
 * numeric levels, from 2 (verbose) to 6 (error). Messages are dropped while disabled or below
 * minLevel. It starts disabled, so nothing is printed until setEnabled(true).
 */
package unnamed;

public class AppLogger2 implements LogHandler {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile AppLogger2 instance = null;

    public boolean enabled = false;
    /**
     * Levels below this are dropped by isLoggable; at 2, all five handled levels pass.
     */
    public int minLevel = 2 /*VERBOSE*/;

    /**
     * Printer output includes thread and method info, without borders.
     */
    public LogPrinter config = new LogPrinter.Builder()
            .showThreadInfo(true)
            .showMethodInfo(true)
            .showBorder(false)
            .build();

    public static AppLogger2 getInstance() {
        if (instance == null) {
            synchronized (AppLogger2.class) {
                // Second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new AppLogger2();
                }
            }
        }
        return instance;
    }

    @Override
    public void error(String tag, String message) {
        log(6,tag, message);
    }

    @Override
    public void verbose(String tag, String message) {
        log(2,tag, message);
    }

    @Override
    public void error(String tag, String message, Throwable exception) {
        logWithThrowable(6, tag, message, exception);
    }

    @Override
    public void debug(String tag, String message) {
        log(3,tag, message);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Flips the flag only when it differs, so afterwards enabled always equals the argument.
        if (enabled != this.enabled) {
            this.enabled = !this.enabled;
        }
    }

    public boolean isEnabled() { return enabled; };

    public void log(int level, String tag, String message) {
        logWithThrowable(level, tag, message, (Throwable) null);
    }

    public void logWithThrowable(int level, String tag, String message, Throwable throwable) {
        // A disabled logger or a too-low level returns before reaching the printer.
        if (!isEnabled() || !isLoggable(level)) {
            return;
        }
        switch (level) {
            case 2 /*VERBOSE*/:
                config.verbose(tag, message, throwable);
                break;
            case 3 /*DEBUG*/:
                config.debug(tag, message, throwable);
                break;
            case 4 /*INFO*/:
                config.info(tag, message, throwable);
                break;
            case 5 /*WARN*/:
                config.warn(tag, message, throwable);
                break;
            case 6 /*ERROR*/:
                config.error(tag, message, throwable);
                break;
            // Levels outside 2 to 6, e.g. 7, pass isLoggable but are dropped here.
            default:
                break;
        }
    }

    public boolean isLoggable(int level) {
        return level >= minLevel;
    }
}
