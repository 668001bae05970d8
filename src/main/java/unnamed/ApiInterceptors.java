/*
 * Builds the OkHttp interceptors and logger setup used by the app's API client. initLogger
 * registers a log adapter gated by LogSwitch.enabled, and logInterceptor sends OkHttp body logs
 * through logMessage under the same switch. headerParameterInterceptor hands each call to
 * signRequest, which adds cached device, session and locale values as headers and query
 * parameters, signs the path and timestamp with SHA-1, then proceeds. After the response arrives,
 * signRequest stores the server's session id and clock offset in SpCacheUtils, so the next
 * request's X-Timestamp and X-Sign carry that offset.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.draletra.xpark.common.utils.RemoteConfigUtil;
import com.draletra.xpark.common.utils.SHA1Utils;
import com.draletra.xpark.common.utils.SpCacheUtils;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public abstract class ApiInterceptors {

    /**
     * Registers a pretty-printing adapter with no thread info and no stack frames; isLoggable
     * reads LogSwitch.enabled on every log call, so changing the switch later takes effect without
     * registering again.
     */
    public static void initLogger() {
        PrettyFormatStrategy config = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(0)
                .tag("xpark")
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(config) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return LogSwitch.enabled;
            }

        });
    }

    /**
     * 创建签名拦截器
     */
    public static Interceptor headerParameterInterceptor(Context ctx) {
        return chain -> {
            return signRequest(ctx, chain);
        };
    }

    /**
     * 创建请求和响应体的日志拦截器
     */
    public static Interceptor logInterceptor() {
        //OkHttp进行网络请求时，可以添加这个拦截器来打印请求信息
        HttpLoggingInterceptor httpLoggingInterceptor =
                new HttpLoggingInterceptor(message -> {
                    logMessage(message);
                });
        // BODY level logs request and response lines, headers and full bodies, each passed to
        // logMessage one message at a time.
        return httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

    }

    public static void logMessage(String message) {
        if (LogSwitch.enabled) {
            Logger.d("log" + ": " + message);
        }
    }

    /**
     * Reads cached values at call time, so a token or session id stored by an earlier response is
     * used by the next request.
     */
    public static Response signRequest(Context ctx, Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String token = SpCacheUtils.INSTANCE.getTokenNew();
        builder.addHeader("X-GAID", SpCacheUtils.INSTANCE.getGaid());
        builder.addHeader("Package-Name", ctx.getPackageName());
        builder.addHeader("User-Agent", SpCacheUtils.INSTANCE.getAgent());
        builder.addHeader("X-PushClientId", SpCacheUtils.INSTANCE.getPushClientId());
        // Authorization and X-MaskId are exclusive: a stored token sends only the Bearer header,
        // and the mask id is sent only when there is no token.
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("Authorization", "Bearer " + token);
        } else if (!TextUtils.isEmpty(SpCacheUtils.INSTANCE.getMaskId())) {
            builder.addHeader("X-MaskId", SpCacheUtils.INSTANCE.getMaskId());
        }

        String abVersion = RemoteConfigUtil.getInstance().getAbversion();

        if (!TextUtils.isEmpty(abVersion)) {
            builder.addHeader("X-Ab-Version", abVersion);
        }

        if (!TextUtils.isEmpty(SpCacheUtils.INSTANCE.getCityId())) {
            builder.addHeader("X-CityId", SpCacheUtils.INSTANCE.getCityId());
        }

        String versionName = AppUtils2.INSTANCE.getVersionName(ctx);
        // Drops the last dot-separated part of the version name, so "2.3.1" becomes "2.3"; a name
        // with no dot makes lastIndexOf return -1 and substring throws
        // StringIndexOutOfBoundsException.
        builder.addHeader("X-Version", versionName.substring(0, versionName.lastIndexOf(".")));
        builder.addHeader("X-Version-Code", String.valueOf(AppUtils2.INSTANCE.getVersionCode(ctx)));

        String sid = SpCacheUtils.INSTANCE.getSessionId();
        if (!TextUtils.isEmpty(sid))
            builder.addHeader("X-Sid", sid);

        if (!TextUtils.isEmpty(SpCacheUtils.INSTANCE.getPushToken())) {
            builder.addHeader("Client-Token", SpCacheUtils.INSTANCE.getPushToken());
        }
        if (!TextUtils.isEmpty(SpCacheUtils.INSTANCE.getStoreCode())) {
            builder.addHeader("X-Locale", SpCacheUtils.INSTANCE.getStoreCode());
        }
        // The query parameters are added before signing, so the signed string covers them.
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        if (!TextUtils.isEmpty(SpCacheUtils.INSTANCE.getCountryCode())) {
            urlBuilder.addQueryParameter("___country", SpCacheUtils.INSTANCE.getCountryCode());
        }
        if (!TextUtils.isEmpty(SpCacheUtils.INSTANCE.getStoreCode())) {
            urlBuilder.addQueryParameter("___store", SpCacheUtils.INSTANCE.getStoreCode());
        }
        builder.url(urlBuilder.build());
        // The string to sign is the full URL with the API base prefix removed and a slash put in
        // front, e.g. prefix plus "v1/home?___store=X" gives "/v1/home?___store=X"; a URL on
        // another host keeps its whole text.
        String builder2 = "/" + urlBuilder.toString().replace("https://api.example/", "");
        long timeStamp = System.currentTimeMillis() / 1000;
        SpCacheUtils.INSTANCE.setLocalTime(timeStamp);
        // The signature input joins path, local seconds, stored delta and a fixed secret as
        // strings with no separators, so the server must rebuild exactly the same string.
        String xSign = SHA1Utils.getSha1(builder2 + timeStamp + SpCacheUtils.INSTANCE.getDeltaTimeStamp() + "SIGN_SECRET_PLACEHOLDER");
        builder.addHeader("X-Sign", xSign);
        // X-Timestamp joins the decimal digits of local seconds and delta rather than adding them:
        // seconds 1000 and delta 5 give "10005".
        builder.addHeader("X-Timestamp", timeStamp + "" + SpCacheUtils.INSTANCE.getDeltaTimeStamp());

        Response originalResponse = chain.proceed(builder.build());
        String sessionId = originalResponse.headers().get("X-Sid");
        if (!TextUtils.isEmpty(sessionId)) {
            SpCacheUtils.INSTANCE.setSessionId(sessionId);
        }

        //获取服务器的时间戳
        String serviceTimes = originalResponse.headers().get("X-Timestamp");
        if (!TextUtils.isEmpty(serviceTimes)) {
            // The delta is server seconds minus the local seconds sent, e.g. server 1005 against
            // local 1000 stores 5; a non-numeric header makes Long.parseLong throw
            // NumberFormatException out of the interceptor.
            SpCacheUtils.INSTANCE.setServiceTime(Long.parseLong(serviceTimes));
            SpCacheUtils.INSTANCE.setDeltaTimeStamp(Long.parseLong(serviceTimes) - timeStamp);
            SpCacheUtils.INSTANCE.setTimeStamp(Long.parseLong(serviceTimes));
        }
        return originalResponse;
    }
}
