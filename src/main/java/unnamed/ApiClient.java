/*
 * Builds one shared OkHttp client whose interceptor adds identity, clock and client-description
 * headers to every outgoing request. getHttpClient creates the singleton lazily and refreshes its
 * application context on every call. The interceptor reads that context at request time. For each
 * request it loads the stored token, reads a server time offset, and calls appData to build a map
 * that is serialized with Gson and Base64-encoded into Client-Data. appData caches the
 * signing-certificate digest and a generated device number in the AccountPrefs preferences, so
 * later requests reuse them.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.model.data.CloudConfigRes;
import com.transsion.xuanniao.account.model.data.Config;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApiClient {
    /**
     * Written once, under the class lock in getHttpClient. It is volatile so that other threads
     * see a fully built instance without taking the lock.
     */
    public static volatile ApiClient instance;

    /**
     * Built once in the constructor with the header interceptor. Every caller of getHttpClient
     * shares this one client, so the timeouts and headers are the same for all of them.
     */
    public OkHttpClient httpClient;

    /**
     * Replaced on every getHttpClient call. The interceptor and appData read it per request, so
     * the most recently supplied application context is the one used.
     */
    public Context appContext;

    /**
     * The sign-in host. A setting (xpark.signin.url) points it at another one, e.g. this machine.
     */
    public static String baseUrl() {
        return System.getProperty("xpark.signin.url", "https://account.signin.example/");
    }

    /**
     * Uses double-checked locking. The unlocked null check keeps the common path free of locking.
     * The second check inside the lock stops two threads that both saw null from building two
     * clients. Only the context from the first call builds the client; later contexts just replace
     * appContext.
     */
    public static OkHttpClient getHttpClient(Context context) {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient(context);
                }
            }
        }
        // Runs even when the instance already exists. It stores the application context, never the
        // Activity or other context passed in.
        instance.appContext = context.getApplicationContext();
        return instance.httpClient;
    }

    public ApiClient(Context context) {
        appContext = context.getApplicationContext();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Both connect and read time out after 30 seconds. The interceptor added here runs for
        // every call made through this client.
        builder.connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .addInterceptor(createHeaderInterceptor());
        httpClient = builder.build();
    }

    public final Interceptor createHeaderInterceptor() {
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request origRequest = chain.request();
                Request.Builder requestBuilder = origRequest.newBuilder();
                // The URL is rebuilt without changes and set back on the request below.
                HttpUrl url = origRequest.url().newBuilder().build();
                // Stays empty unless a stored config exists. Either way, the value goes into the
                // Authorization header after the Bearer prefix.
                String token = "";
                Config config = SecureConfigStore.Holder.INSTANCE.loadConfig();
                if (config != null) {
                    token = config.token;
                }
                if (!TextUtils.isEmpty(token)) {
                }
                // A fresh random UUID is made on each pass through this interceptor, so every
                // request gets its own Req-ID.
                String reqId = UUID.randomUUID().toString();
                // addHeader appends, so any header of the same name already on the request is kept
                // alongside the new one.
                Request.Builder headerBuilder = requestBuilder.addHeader("Req-ID", reqId)
                        .addHeader("Client-ID", String.valueOf(AppConfig.Holder.INSTANCE.appId))
                        .addHeader("Device-ID", AppUtils.getDeviceId(appContext));
                // appData runs for every request and repeats the package lookups each time. After
                // the first run, only the signature digest and the device number come from the
                // preference cache.
                Map<String, Object> clientData = appData(appContext);
                String clientDataJson = new Gson().toJson(clientData);
                // NO_WRAP keeps the Base64 value on one line, because a line break inside a header
                // value would break the request.
                // The local clock is corrected by the server's time difference (key_time_diff).
                long timeDiff = appContext.getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE).getLong("key_time_diff", 0);
                // Example: with a stored key_time_diff of 1500 and a local clock reading 1000000,
                // the Timestamp header is 1001500. With no stored difference, the offset is 0.
                Request request = headerBuilder.addHeader("Client-Data", Base64.encodeToString(clientDataJson.getBytes(), Base64.NO_WRAP))
                        .addHeader("Timestamp", String.valueOf(System.currentTimeMillis() + timeDiff))
                        .addHeader("Authorization", "Bearer " + token)
                        .addHeader("Version-ID", CloudConfigRes.getVersion(appContext))
                        .url(url)
                        .build();
                // Continues the chain with the rebuilt request. IOExceptions from the network
                // propagate to the caller.
                return chain.proceed(request);
            }
        };
        return headerInterceptor;
    }

    /**
     * Collects client-description fields into a new HashMap, which the interceptor turns into
     * JSON. Package lookup failures are caught and logged. They leave packageName null or the
     * version empty instead of failing the request.
     */
    private Map<String, Object> appData(Context context) {
        String packageName = null;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            packageName = packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("gaid", AdIdProvider.getGaid());
        Resources res = context.getResources();
        // The language comes from a string resource, so it follows whichever localized resource
        // the current configuration selects.
        String lang = res != null ? res.getString(R.string.xn_language) : "";
        map.put("lang", lang);
        Calendar calendar = Calendar.getInstance();
        TimeZone timeZone = calendar.getTimeZone();
        // getOffset includes daylight saving at the current instant. Dividing by 3,600,000 ms
        // truncates toward zero: +5:30 (19,800,000 ms) gives 5, and -3:30 gives -3.
        int rawOffset = timeZone.getOffset(System.currentTimeMillis());
        int timezone = rawOffset / (60 * 60 * 1000);
        map.put("timezone", String.valueOf(timezone));
        map.put("osType", "1");
        map.put("pkgName", packageName);
        map.put("channel", "palmAppOrSdk");
        String signString = "";
        // The signature digest is cached under pkg_sign. It is computed only when the stored value
        // is missing or empty.
        SharedPreferences packagePreferences = context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        signString = packagePreferences.getString("pkg_sign", "");
        if (TextUtils.isEmpty(signString)) {
            PackageManager manager = context.getPackageManager();
            PackageInfo packageInfoSign = null;
            try {

                packageInfoSign = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String sign = "";
            if (packageInfoSign == null) {
                sign = "信息为 null, 包名 = " + packageName;
                signString = "";
            } else {
                // Only the first signature is used. It is parsed as an X.509 certificate, and
                // SHA-1 is taken over its encoded form.
                byte[] signStr = packageInfoSign.signatures[0].toByteArray();
                ByteArrayInputStream input = new ByteArrayInputStream(signStr);
                CertificateFactory certFactory = null;
                try {
                    certFactory = CertificateFactory.getInstance("X509");
                } catch (CertificateException e) {
                    e.printStackTrace();
                }
                X509Certificate cert = null;
                try {
                    cert = (X509Certificate) certFactory.generateCertificate(input);
                } catch (CertificateException e) {
                    e.printStackTrace();
                }
                try {
                    byte[] publicKey = MessageDigest.getInstance("SHA1").digest(cert.getEncoded());
                    signString = AppUtils.bytesToString(publicKey);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                    signString = null;
                } catch (CertificateEncodingException e) {
                    e.printStackTrace();
                    signString = null;
                }
            }
            // The result is written even when computing failed. An empty or null value fails the
            // isEmpty check on the next call, so the digest is attempted again then.
            SharedPreferences.Editor editor = packagePreferences.edit();
            editor.putString("pkg_sign", signString);
            editor.apply();
        }
        map.put("pkgSign", signString);
        try {
            // The version is the versionName of the running package. If the lookup fails, an empty
            // string is sent instead.
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);

            map.put("version", packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            map.put("version", "");
        }
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        String device_no = null;
        // device_no is generated once as a random UUID and persisted, so it stays the same across
        // requests while the AccountPrefs entry exists.
        device_no = preferences.getString("device_no", null);
        if (device_no == null || "".equals(device_no)) {
            device_no = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("device_no", device_no);
            editor.apply();
        } else {
            device_no = preferences.getString("device_no", null);
        }
        map.put("deviceNo", device_no);
        // Model and brand are joined with a hyphen, for example "Pixel 7-google".
        map.put("deviceModel", Build.MODEL + "-" + Build.BRAND);
        map.put("isNotXuanNiao", true);
        map.put("oneId", "");
        Context privacyContext = context.getApplicationContext();
        // A privacy version stored in preferences takes precedence; otherwise the value bundled as
        // a string resource is sent. The user agreement version below follows the same rule.
        map.put("privacyVersion", privacyContext.getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE)
                .getString("privacy_version", privacyContext.getString(R.string.xn_privacy_version)));
        Context agreementContext = context.getApplicationContext();
        map.put("userAgreementVersion", agreementContext.getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE)
                .getString("user_agreement_version", agreementContext.getString(R.string.xn_user_agreement_version)));
        return map;
    }

}
