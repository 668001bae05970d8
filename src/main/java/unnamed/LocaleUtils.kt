/*
 * Reads and changes the app's locale through the Resources configuration, and uses locale lists on
 * API 24 and later.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.util.DisplayMetrics
import java.util.Locale

object LocaleUtils {
    fun getCurrentLocale(context: Context): Locale {
        val resources = context.getResources()
        val configuration = resources.getConfiguration()
        val locale: Locale

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            locale = configuration.locales.get(0)
        else
            locale = configuration.locale

        return locale
    }

    /**
     * The language lambda runs with LocaleUtils as its receiver, so it can call this object's
     * members to pick the locale.
     */
    fun setLocale(context: Context, language: LocaleUtils.() -> Locale) {
        val locale = language(this)
        val resources = context.getResources()
        // Despite the names, configuration holds the DisplayMetrics and metrics holds the
        // Configuration; updateConfiguration takes them in that order.
        val configuration = resources.getDisplayMetrics()
        val metrics = resources.getConfiguration()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            metrics.setLocale(locale)
            LocaleHelper.prepare()
            val localeList: LocaleList = LocaleListHelper.forLocales(arrayOf(locale))

            // This also changes the process-wide default locale list.
            LocaleList.setDefault(localeList)
            metrics.setLocales(localeList)

            context.createConfigurationContext(metrics)
        }
        else
        {
            metrics.setLocale(locale)
        }

        resources.updateConfiguration(metrics, configuration)
    }
}
