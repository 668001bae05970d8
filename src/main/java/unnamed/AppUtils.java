package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.transsion.xuanniao.account.R;

import java.util.Locale;
import java.util.UUID;

/**
 * Helpers of the sign-in SDK: device id, request URLs, language, debug properties.
 */
public abstract class AppUtils {

    /** A random id made once per installation and kept in AccountPrefs. */
    public static String getDeviceId(Context context) {
        SharedPreferences p = context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        String id = p.getString("device_id", "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            p.edit().putString("device_id", id).apply();
        }
        return id;
    }

    /** Lowercase hex of the bytes. */
    public static String bytesToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }

    /** The full URL of a sign-in API path on the host ApiClient names. */
    public static String buildUrl(String path) {
        String base = ApiClient.baseUrl();
        return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + path;
    }

    /** The SDK's language with the device's region, e.g. "en+NG". */
    public static String getLanguage(Context context) {
        String region = Locale.getDefault().getCountry();
        String language = context.getString(R.string.xn_language);
        return TextUtils.isEmpty(region) ? language : language + "+" + region;
    }

    /** A boolean system property ("true"/"1"), or the default when unset. */
    public static boolean getBooleanProperty(Context context, String key, boolean def) {
        String value = SystemPropertyReader.get(key);
        if (TextUtils.isEmpty(value)) {
            return def;
        }
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }
}
