/*
 * Hands out a new PrefsEditor over the private preferences file AccountPrefs.
 */
package unnamed;

import android.content.Context;

/**
 * The sign-in SDK's preferences file "AccountPrefs".
 */
public abstract class PrefsHelper {
    public static PrefsEditor getEditor(Context context) {
        // The application context is used so that the editor does not keep an activity alive.
        return new PrefsEditor(context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE));
    }
}
