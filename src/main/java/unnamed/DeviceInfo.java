package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.Html;

/**
 * Device facts the sign-in screens show or send: the brand, and whether the brand's account terms were
 * agreed to here before (kept as have_agree_brand).
 */
public abstract class DeviceInfo {
    public static boolean brandAgreed;

    public static void init(Context context) {
        brandAgreed = context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE)
                .getBoolean("have_agree_brand", false);
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /** The text of a string that may carry HTML entities or tags. */
    public static String formatHtml(String text) {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
    }
}
