/*
 * Builds an Android LocaleList from the given locales, with the first one most preferred.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleListHelper {
    public static LocaleList forLocales(Locale[] locales) {
        return new LocaleList(locales);
    }
}
