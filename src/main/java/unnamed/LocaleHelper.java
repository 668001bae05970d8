package unnamed;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Keeps the default locale list in step with the default locale before a screen's locale is set.
 */
public abstract class LocaleHelper {
    public static void prepare() {
        LocaleList.setDefault(new LocaleList(Locale.getDefault()));
    }
}
