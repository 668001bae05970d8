package unnamed;

import android.app.Activity;
import android.text.TextUtils;

/**
 * Picks the sign-in screens' theme for the system: the XOS one on XOS, the plain one on other systems
 * that name themselves, the default elsewhere.
 */
public abstract class ThemeHelper {
    public static void setTheme(Activity activity, int theme, int xosTheme, int defaultTheme) {
        String os = SystemPropertyReader.get("ro.tranos.type");
        if (TextUtils.isEmpty(os)) {
            activity.setTheme(defaultTheme);
        } else {
            activity.setTheme("xos".equalsIgnoreCase(os) ? xosTheme : theme);
        }
    }
}
