package unnamed;

import java.lang.reflect.Method;

/**
 * Reads an Android system property; "" when it is unset or cannot be read.
 */
public abstract class SystemPropertyReader {
    public static String get(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : (String) value;
        } catch (Exception e) {
            return "";
        }
    }
}
