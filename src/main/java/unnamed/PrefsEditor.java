package unnamed;

import android.content.SharedPreferences;

/**
 * One batch of writes to the sign-in SDK's preferences: edit(), then puts on editor, then commit().
 */
public class PrefsEditor {
    public final SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public PrefsEditor(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void edit() {
        if (editor == null) {
            editor = prefs.edit();
        }
    }

    public void commit() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }
}
