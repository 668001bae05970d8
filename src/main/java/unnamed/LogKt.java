/*
 * Logging entry points whose bodies are all empty, so each call has no effect.
 */
package unnamed;

public abstract class LogKt {
    public static void clearLog() {
    }

    public static void logEvent(String str) {
    }

    public static void logEventDetails(String str, Object obj, Object obj2, Object obj3) {
    }

    public static void logEventValue(String str, Object obj) {
    }
}
