/*
 * Turns OkHttp responses into main-thread results for a subclass. A 2xx body is parsed with Gson
 * into dataClass; when the URL matches cryptPaths and SecureConfigStore is ready, a signed
 * EncryptRes envelope is checked first. Results and errors go to deliver or showError through
 * MainThreadPoster's handler, but only while the context is alive. A 400 with code 400301 runs
 * applyKey, one with 400302 stores a clock offset, and a 401 runs refreshToken; on success each of
 * these ends in retryOnMain, which posts the subclass's retry. applyKey and refreshToken block the
 * calling thread and stop after three calls per instance.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.mvpbase.BaseActivity;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.model.data.ApplyKeyReq;
import com.transsion.xuanniao.account.model.data.CloudConfigRes;
import com.transsion.xuanniao.account.model.data.Config;
import com.transsion.xuanniao.account.model.data.EncryptRes;
import com.transsion.xuanniao.account.model.data.ErrorExtend;
import com.transsion.xuanniao.account.model.data.LoginRes;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Subclasses supply deliver, which receives parsed results, and retry, which must re-issue the
 * request this callback was made for.
 */
public abstract class ApiCallback implements Callback {

    /**
     * Used for strings, preferences and the liveness check; when it is null, every notify and
     * retry is dropped.
     */
    public Context context;

    /**
     * Counts refreshToken calls on this instance; once it reaches 3, further calls return without
     * sending a request.
     */
    public int refreshRetryCount = 0;
    /**
     * Same cap as refreshRetryCount, applied to applyKey.
     */
    public int applyKeyRetryCount = 0;
    /**
     * Counts 400302 replies since the last successful one. It is shared, because each retry makes
     * a new callback. The first is retried; the second shows the error instead and resets the
     * count to 0.
     */
    public static int errorRetryCount = 0;

    /**
     * Passed unchanged to deliver and showError; it stays null when the two-argument constructor
     * is used.
     */
    public String tag;

    // Paths whose responses are signature-checked when signing is enabled
    public static ArrayList<String> cryptPaths = new ArrayList<>();

    static {
        // Matching uses String.contains on the full URL, so a listed path matches wherever it
        // appears in the URL.
        cryptPaths.add("/sdk/login/login-by-password-with-captcha-crypt");
        cryptPaths.add("/sdk/account/get-profile-crypt");
        cryptPaths.add("/sdk/account/update-profile-crypt");
        cryptPaths.add("/sdk/account/bind-phone-email-crypt");
        cryptPaths.add("/app/address/list-crypt");
        cryptPaths.add("/app/address/new-crypt");
        cryptPaths.add("/app/address/update-crypt");
        cryptPaths.add("/sdk/login/login-by-third-crypt");
        cryptPaths.add("/sdk/password/new-crypt");
        cryptPaths.add("/sdk/password/reset-crypt");
        cryptPaths.add("/sdk/password/change-crypt");
        cryptPaths.add("/sdk/password/verify-crypt");
        cryptPaths.add("/sdk/verification/verify-code-crypt");
        cryptPaths.add("/client/token-crypt");
    }

    /**
     * Only notifySuccess calls this here, always with 0 as the first argument, on the main-thread
     * handler; obj is null when the response body was empty.
     */
    public abstract void deliver(int i, Object obj, String tag);

    /**
     * Gson target type: the whole body for plain responses, or the payload passed to
     * EncryptRes.dataJson for signed ones.
     */
    public Class dataClass;

    public ApiCallback(Context context, Class cls) {
        this.dataClass = cls;
        this.context = context;
    }

    public ApiCallback(Context context, String tag, Class cls) {
        this.tag = tag;
        this.dataClass = cls;
        this.context = context;
    }

    /**
     * Invoked only through retryOnMain, so it always runs on the main-thread handler.
     */
    public abstract void retry();

    /**
     * On a 2xx it schedules retry; on a 400 it shows the server's BaseData error; any other status
     * only closes the response. A failure while reading or parsing becomes a network-unavailable
     * error.
     */
    public final void applyKey() {
        if (applyKeyRetryCount >= 3) {
            return;
        }

        // The count rises before the request is sent, so failed attempts also use up the limit of
        // three.
        ++applyKeyRetryCount;

        ApplyKeyReq request = new ApplyKeyReq();
        request.publicKey1061 = SecureConfigStore.Holder.INSTANCE.getSignatureKey(context);
        request.keyId = SecureConfigStore.Holder.INSTANCE.getSignatureKeyHash(context);
        request.deviceId = AppUtils.getDeviceId(context);
        HttpClient httpClient = new HttpClient(context);
        // A synchronous call that runs on whatever thread called applyKey, normally the one
        // delivering onResponse.
        Response response = httpClient.post("/sdk/config/apply-key", request);
        try {
            if (response.isSuccessful()) {
                retryOnMain();
            } else if (response.code() == 400) {
                String res = response.body().string();
                new StringBuilder().append(" applyKey -----> ERROR_PARAM").append(res);
                // Gson returns null for an empty body, so the data.code read below throws and the
                // catch reports a generic network error.
                BaseData data = new Gson().fromJson(res, BaseData.class);
                new StringBuilder().append(" applyKey -----> data.code ").append(data.code);
                notifyError(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            BaseData data = new BaseData();
            // The HTTP status is used as the code here, because no server code could be read.
            data.code = response.code();
            data.message = context.getString(R.string.xn_net_unavailable);
            notifyError(data);
            new StringBuilder().append(" applyKey ----->").append(e.getMessage());
        } finally {
            // Closing in finally releases the response on every branch, including the statuses
            // that are otherwise ignored.
            response.close();
        }
    }

    /**
     * Liveness is checked when the post is made, not when the runnable runs, so a context that
     * finishes in between still receives showError.
     */
    public void notifyError(BaseData data) {
        if (!isContextAlive()) {
            return;
        }
        MainThreadPoster.Holder.INSTANCE.handler.post(new Runnable() {
            @Override
            public void run() {
                showError(data, tag);
            }
        });
    }

    /**
     * The default only acts when the context is a BaseActivity: it dismisses its dialog and shows
     * a toast if the message is non-empty. Any other context gets no visible error unless a
     * subclass overrides this.
     */
    public void showError(BaseData data, String str) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).dismissDialog();
            if (!TextUtils.isEmpty(data.message)) {
                ((BaseActivity) context).showToast(data.message);
            }
        }
    }

    /**
     * Same liveness gate and handler as notifyError; the result reaches deliver with 0 and this
     * callback's tag.
     */
    public void notifySuccess(Object result) {
        if (!isContextAlive()) {
            return;
        }
        MainThreadPoster.Holder.INSTANCE.handler.post(new Runnable() {
            @Override
            public void run() {
                deliver(0, result, tag);
            }
        });
    }

    /**
     * Any Context that is not a BaseActivity counts as alive whenever it is non-null.
     */
    public final boolean isContextAlive() {
        if (context == null) {
            return false;
        } else if (context instanceof BaseActivity && ((BaseActivity) context).isFinishing()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Posting keeps retry on the main thread even though it is called from network callbacks.
     */
    public final void retryOnMain() {
        if (!isContextAlive()) {
            return;
        }
        MainThreadPoster.Holder.INSTANCE.handler.post(new Runnable() {
            @Override
            public void run() {
                retry();
            }
        });
    }

    /**
     * On a 2xx it saves both new tokens, stores the refresh time under key_refresh_time, then
     * retries. A 400 with server code 400006 ends quietly, with no error and no retry; other 400
     * codes are shown, and other statuses are ignored.
     */
    public final void refreshToken() {
        if (refreshRetryCount >= 3) {
            return;
        }

        ++refreshRetryCount;

        HashMap<String, String> body = new HashMap<>();
        Config config = SecureConfigStore.Holder.INSTANCE.loadConfig();
        // Without a stored config, an empty refresh token is still sent, and the server's reply
        // decides the outcome.
        body.put("refreshToken", config != null ? config.refreshToken : "");

        HttpClient httpClient = new HttpClient(context);
        Response response = httpClient.post("/sdk/login/refresh-token", body);
        try {
            if (response.isSuccessful()) {
                String res = response.body().string();
                LoginRes.SdkToken token = new Gson().fromJson(res, LoginRes.SdkToken.class);

                // Tokens are saved before the retry is posted, so the retried request can use the
                // new access token.
                SecureConfigStore.Holder.INSTANCE.saveToken(token.accessToken, token.refreshToken);
                PrefsEditor prefs = PrefsHelper.getEditor(context);
                long currentTimeMillis = System.currentTimeMillis();
                // edit must come before the put on prefs.editor, and commit writes the value.
                prefs.edit();
                prefs.editor.putLong("key_refresh_time", currentTimeMillis);
                prefs.commit();

                retryOnMain();
            } else if (response.code() == 400) {
                String res = response.body().string();
                new StringBuilder().append(" refreshToken -----> ERROR_PARAM").append(res);
                BaseData data = new Gson().fromJson(res, BaseData.class);
                new StringBuilder().append(" refreshToken -----> data.code ").append(data.code);

                if (data.code != 400006) {
                    notifyError(data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            BaseData data = new BaseData();
            data.code = response.code();
            data.message = context.getString(R.string.xn_net_unavailable);
            notifyError(data);
            new StringBuilder().append(" refreshToken ----->").append(e.getMessage());
        } finally {
            response.close();
        }
    }

    /**
     * Both branches use code 1 and differ only in the message: a timeout gets the timeout string,
     * and any other IOException gets network-unavailable.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        new StringBuilder().append(call.request().url()).append("onFailure IOException response ----->").append(e);
        e.printStackTrace();
        BaseData data = new BaseData();
        if (e instanceof SocketTimeoutException) {
            data.code = 1;
            data.message = context.getString(R.string.xn_request_timeout);
            notifyError(data);
        } else {
            data.code = 1;
            data.message = context.getString(R.string.xn_net_unavailable);
            notifyError(data);
        }
    }

    /**
     * Dispatches on status: 2xx parses and delivers, 400 inspects the server code, 401 refreshes
     * the token, and anything else becomes a generic error. Any exception falls to one catch.
     */
    @Override
    public void onResponse(Call call, Response response) {
        try {
            new StringBuilder().append("onResponse code ----->").append(response.code());
            if (response.isSuccessful()) {
                // Any 2xx clears the shared 400302 counter, so a later 400302 is again retried
                // once before an error is shown.
                errorRetryCount = 0;
                String res = response.body().string();
                // An empty body skips parsing and delivers null.
                if (res == null || "".equals(res)) {
                    new StringBuilder().append(call.request().url()).append(" response -----> null");
                    notifySuccess(null);
                } else {
                    new StringBuilder().append(call.request().url()).append(" response -----> success");

                    Gson gson = new Gson();
                    boolean isCryptPath = false;
                    // When the store is not ready, listed paths are parsed as plain JSON like any
                    // other path.
                    boolean signature = SecureConfigStore.Holder.INSTANCE.ready;
                    String sUrl = call.request().url().toString();
                    for (int i = 0; i < cryptPaths.size(); i++) {
                        if (sUrl.contains(cryptPaths.get(i))) {
                            isCryptPath = true;
                            break;
                        }
                    }
                    if (!signature || !isCryptPath) {
                        new StringBuilder().append(" response -----> noSign ").append(signature).append(" ").append(isCryptPath);
                        Object data = gson.fromJson(res, dataClass);
                        notifySuccess(data);
                    } else {
                        // The body is read as an envelope, and dataJson(dataClass) yields the
                        // payload only after checkSign passes.
                        EncryptRes data = gson.fromJson(res, EncryptRes.class);
                        if (data.checkSign()) {
                            notifySuccess(data.dataJson(dataClass));
                        } else {
                            // On a failed check the body is parsed again as BaseData to keep its
                            // code, but the message is replaced with network-unavailable.
                            BaseData object = gson.fromJson(res, BaseData.class);
                            object.message = context.getString(R.string.xn_net_unavailable);
                            notifyError(object);
                        }
                    }


                }
            } else if (response.code() == 400) {
                String res = response.body().string();
                new StringBuilder().append(call.request().url()).append(" response -----> error param").append(response.code()).append(res);
                BaseData data = new Gson().fromJson(res, BaseData.class);
                // Recovery happens inside applyKey, which retries the request if the key request
                // succeeds.
                if (data.code == 400301) {
                    applyKey();
                } else if (data.code == 400302) {
                    // 按服务器时间校准本地时间差后重试
                    ErrorExtend extend = data.errorExtend;
                    // With no errorExtend, this branch neither retries nor reports, so nothing is
                    // delivered for this request.
                    if (extend != null) {
                        errorRetryCount++;

                        // For example, a server time of 1,000,000 against a local 990,000 gives
                        // 10,000. With a valid period of 20,000 it is stored as 0; with 5,000 it
                        // is kept as 10,000.
                        long timeDiff = extend.currentTime - System.currentTimeMillis();
                        if (Math.abs(timeDiff) <= CloudConfigRes.getValidPeriod(context)) {
                            timeDiff = 0;
                        }
                        // The offset is stored before the retry decision, so it is written even on
                        // the attempt that gives up.
                        PrefsEditor prefs = PrefsHelper.getEditor(context);
                        prefs.edit();
                        prefs.editor.putLong("key_time_diff", timeDiff);
                        prefs.commit();
                        if (errorRetryCount > 1) {
                            // 重试一次后还是失败
                            data.message = context.getString(R.string.xn_net_unavailable);
                            notifyError(data);
                            errorRetryCount = 0;
                        } else {
                            retryOnMain();
                        }
                    }
                } else {
                    // Any other 400 code shows the server's own message unchanged.
                    notifyError(data);
                }
            } else if (response.code() == 401) {
                // The body is read only for the log line; refreshToken does the recovery and the
                // retry.
                String res = response.body().string();
                new StringBuilder().append(call.request().url()).append(" response ----->").append(response.code()).append(res);
                refreshToken();
            } else {
                String res = response.body().string();
                // A body that is not BaseData JSON throws here and ends in the catch with the HTTP
                // status as code.
                BaseData data = new Gson().fromJson(res, BaseData.class);
                data.message = context.getString(R.string.xn_net_unavailable);
                new StringBuilder().append(call.request().url()).append(" response ----->").append(res);
                notifyError(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append(call.request().url()).append("Exception response ----->").append(e.getMessage());
            BaseData data = new BaseData();
            // The HTTP status stands in for the server code, since parsing failed or was not
            // reached.
            data.code = response.code();
            data.message = context.getString(R.string.xn_net_unavailable);
            notifyError(data);
        }
    }

}
