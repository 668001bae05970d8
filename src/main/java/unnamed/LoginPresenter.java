/*
 * Runs the login screen's network flows: image captcha, behavior check and verification, sending a
 * verification code, uploading a signature key, fetching policy text and logging in by code. Each
 * flow posts a request with an ApiCallback whose deliver, showError and retry overrides update the
 * view, and these overrides check isViewAttached before touching it. Fields carry state between
 * flows: a captcha response or a successful behavior verification stores captchaTicket and
 * verificationType, which the next acquireCode request sends. sendCount, emailSendCount and
 * captchaErrorCount feed analytics. ensureConfigThenLogin is the login entry: it uploads the key
 * first when needed, and otherwise goes on to loginByCode when captchaEnabled.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.mvpbase.BaseActivity;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.login.view.LoginActivity;
import com.transsion.xuanniao.account.model.data.AcquireCodeReq;
import com.transsion.xuanniao.account.model.data.AcquireCodeRes;
import com.transsion.xuanniao.account.model.data.ApplyKeyReq;
import com.transsion.xuanniao.account.model.data.BehaviorReq;
import com.transsion.xuanniao.account.model.data.BehaviorRes;
import com.transsion.xuanniao.account.model.data.BehaviorVerifyRes;
import com.transsion.xuanniao.account.model.data.CaptchaRes;
import com.transsion.xuanniao.account.model.data.CountryData;
import com.transsion.xuanniao.account.model.data.LoginByCodeReq;
import com.transsion.xuanniao.account.model.data.LoginRes;
import com.transsion.xuanniao.account.model.data.PolicyRes;

import java.util.HashMap;

import org.json.JSONObject;

import okhttp3.Request;

/**
 * 处理登录业务
 */
public class LoginPresenter extends BasePresenter<AccountView> {
    public CloudConfigLoader cloudConfigLoader;
    /**
     * Cancelled together with limitTimer in cancelTimers.
     */
    public CountdownTimer captchaTimer;
    /**
     * Created again by each startLimitCountdown call, and its running flag is what
     * isCountdownRunning reports.
     */
    public CountdownTimer limitTimer;
    public CountryData countryData;
    /**
     * countryCode is resolved lazily from countryData by getCountryCode or getDialingCode, then
     * cached once it is non-empty.
     */
    public String countryCode, countryName;
    /**
     * forceCaptcha becomes true whenever a captcha response or a 400407 error arrives while
     * captchaEnabled, and no shown code sets it back to false. While it is true, captchaErrorCount
     * is not reset.
     */
    public boolean isSending, forceCaptcha;
    /**
     * Set from a captcha response or from a successful behavior verification, and sent as the
     * ticket on the next acquire-code request.
     */
    public String captchaTicket;
    // if enable captcha
    public boolean captchaEnabled = true;
    /**
     * Switched to "IMAGE" when a captcha is delivered and back to "BEHAVIOR" after a successful
     * behavior verify. The current value is sent with each acquire-code request.
     */
    public String verificationType = "BEHAVIOR";   //验证方式
    /**
     * Incremented on every acquireCode call, offline ones included. loginByCode reports sendCount
     * minus emailSendCount as the phone send count.
     */
    public int sendCount; // 发送验证码次数
    public int captchaErrorCount; // 连续图形校验失败次数
    /**
     * Incremented only when an email acquire-code request is actually built, so offline attempts
     * are not counted here.
     */
    public int emailSendCount;
    /**
     * Incremented on every ensureConfigThenLogin call with an attached view, including calls that
     * detour through the key upload.
     */
    public int loginAttempts;  // 登录次数
    public VerificationScene verifyScene = new VerificationScene("LOGIN");
    /**
     * Subtracted from the current time to report the login duration in both loginByCode callbacks.
     */
    public long loginStartTime;
    public LoginSession loginSession = new LoginSession();
    public long lastFocusTime;
    public boolean captchaReportEnabled;
    public String source;
    /**
     * True while an acquire-captcha request is in flight. Both callbacks clear it before the
     * attach check, so it resets even after the view detaches.
     */
    public boolean captchaLoading;

    public boolean isCaptchaLoading() {
        return captchaLoading;
    }

    /**
     * Requires an attached view whose context is a LoginActivity; any other context makes the cast
     * throw ClassCastException.
     */
    public final LoginActivity getLoginActivity() {
        return (LoginActivity) view.getContext();
    }

    /**
     * Requests a captcha image for the LOGIN scene; force is sent as forceShow. key becomes the
     * callback tag, so a tag of "getCode" makes a delivered captcha immediately resend the
     * verification code.
     */
    public void requestCaptcha(final String key, final boolean force) {
        if (!isViewAttached()) return;
        LoginActivity activity = getLoginActivity();
        ApiCallback callback = new ApiCallback(getLoginActivity(), key, CaptchaRes.class) {
            @Override
            public void deliver(int code, Object result, String tag) {
                CaptchaRes data = (CaptchaRes) result;
                // Cleared before the attach check so isCaptchaLoading cannot stay true after a
                // late response.
                captchaLoading = false;
                if (!isViewAttached()) return;
                captchaTicket = data.getCaptchaTicket();
                verificationType = "IMAGE";
                if (captchaEnabled) {
                    forceCaptcha = true;
                }
                // When the captcha is delivered and captchaEnabled, the code is resent at once
                // with the new ticket and image type. The loading dialog then stays up until
                // acquireCode's callback dismisses it. Otherwise the dialog is dismissed here.
                if ("getCode".equals(tag) && captchaEnabled) {
                    acquireCode(false);
                } else {
                    getLoginActivity().dismissDialog();
                }
                if (!forceCaptcha) {
                    captchaErrorCount = 0;
                }
                // Hands the captcha code and its base64 image to the view after the ticket and
                // type are already stored.
                view.onError(data.getCaptchaCode(), data.getCaptchaBase64());
            }

            @Override
            public void showError(BaseData data, String tag) {
                captchaLoading = false;
                if (!isViewAttached()) return;
                getLoginActivity().dismissDialog();
                if (!forceCaptcha) {
                    captchaErrorCount = 0;
                }
                // For 400407 the default error display is skipped. The captcha is forced, and any
                // end time in errorExtend is persisted and drives the limit countdown. Every other
                // code goes to the default handling.
                if (data.code == 400407) {
                    if (captchaEnabled) {
                        forceCaptcha = true;
                    }
                    if (data.errorExtend != null) {
                        // Persisting the end time lets a limit countdown be resumed from
                        // preferences. commit writes the value before the countdown starts.
                        PrefsEditor pe = PrefsHelper.getEditor(getLoginActivity());
                        long endTime = data.errorExtend.getEndTime();
                        pe.edit();
                        pe.editor.putLong("key_captcha_limit_login", endTime);
                        pe.commit();
                        startLimitCountdown(data.errorExtend.getEndTime());
                    }
                } else {
                    super.showError(data, tag);
                }
                // Runs after every captcha error, whichever branch was taken above.
                view.onRefresh();
            }

            @Override
            public void retry() {
                if (!isViewAttached()) return;
                requestCaptcha(key, force);
            }
        };
        HashMap<String, Object> params = new HashMap<>();
        params.put("sceneCode", "LOGIN");
        params.put("clientId", AppConfig.Holder.INSTANCE.appId);
        params.put("forceShow", force);
        captchaLoading = true;
        new HttpClient(activity).post("/sdk/verification/acquire-captcha", params, callback);
    }

    /**
     * Uploads the signature public key, its hash as keyId, and the device id. On success it marks
     * the key uploaded in SecureConfigStore, and only the tag "login" then continues to
     * ensureConfigThenLogin.
     */
    public void applyConfigKey(final String key) {
        if (!isViewAttached()) return;
        ApplyKeyReq req = new ApplyKeyReq();
        req.publicKey1061 = SecureConfigStore.Holder.INSTANCE.getSignatureKey(getLoginActivity());
        req.keyId = SecureConfigStore.Holder.INSTANCE.getSignatureKeyHash(getLoginActivity());
        LoginActivity activity = getLoginActivity();
        ApiCallback callback = new ApiCallback(getLoginActivity(), key, BaseData.class) {
            @Override
            public void deliver(int code, Object result, String tag) {
                if (!isViewAttached()) return;
                SecureConfigStore.Holder.INSTANCE.setKeyUploaded(true);
                if ("login".equals(tag)) {
                    ensureConfigThenLogin();
                }
            }

            // Left empty, so a failed upload is not retried from here and the login does not
            // continue.
            @Override
            public void retry() {
                // ignore
            }
        };
        HttpClient request = new HttpClient(activity);
        req.deviceId = AppUtils.getDeviceId(activity);
        request.post("/sdk/config/apply-key", req, callback);
    }

    /**
     * Maps the view status and captchaEnabled to a mode string for analytics. Status 3 with
     * captcha on gives "PV", status 2 with captcha off gives "EP", and any other status with
     * captcha off gives "IP".
     */
    public final String getLoginMode(){
        boolean isPhone =  view.getStatus() ==  3;
        boolean isEmail =  view.getStatus() ==  2;
        if(captchaEnabled){
            return isPhone ? "PV" : "EV";
        }
        return isPhone ? "PP" : ( isEmail ? "EP" : "IP");
    }

    /**
     * Sends a verification code to the phone or email shown in the view, after a connectivity
     * check. needToast only controls the loading dialog. Success and the handled error codes are
     * reported to analytics and the view.
     */
    public void acquireCode(final boolean needToast) {
        if (!isViewAttached()) return;
        final boolean isPhone = view.getStatus() == 3;
        // Counted before the connectivity check, so attempts made while offline still raise
        // sendCount.
        sendCount++;
        Analytics.getInstance(getLoginActivity()).recordSendCount(isPhone ? "Phone" : "Mail",sendCount);
        // Wi-Fi, cellular, VPN or ethernet counts as online
        boolean connected = false;
        Context context = getLoginActivity();
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                // Any exception from the connectivity query is printed and leaves connected false,
                // so the request is treated as offline.
                try {
                    Network activeNetwork = manager.getActiveNetwork();
                    if (activeNetwork != null) {
                        NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
                        connected = capabilities != null
                                && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (!connected) {
            // When offline, the navigator's login screen is opened and no request is sent.
            Navigator.instance.navigator.openLogin(getLoginActivity());
        } else {
            if (needToast) {
                getLoginActivity().showMessageDialog(getLoginActivity().getString(R.string.xn_loading));
            }
            AcquireCodeReq req = new AcquireCodeReq();
            // The captcha code sent is view.getRegion() only when view.isAgreed() returns true;
            // otherwise it is sent as null.
            if(view.isAgreed()){
                req.setCaptchaCode(view.getRegion());
            } else {
                req.setCaptchaCode(null);
            }
            req.setCaptchaTicket(captchaTicket);
            if (isPhone) {
                // Phone accounts are sent as country code, hyphen, number; for example "91" and
                // "9876543210" give "91-9876543210".
                req.setPhone(getCountryCode() + "-" + view.getToken());
            } else {
                req.setEmail(view.getToken());
                emailSendCount++;
            }
            req.verificationType = verificationType;
            LoginActivity activity = getLoginActivity();
            ApiCallback callback = new ApiCallback(getLoginActivity(), AcquireCodeRes.class) {
                @Override
                public void deliver(int code, Object result, String tag) {
                    if (!isViewAttached()) return;
                    getLoginActivity().dismissDialog();
                    Analytics.getInstance(getLoginActivity()).recordCodeSent(isPhone ? "Phone" : "Mail");
                    Analytics.getInstance(getLoginActivity()).recordSendResult( 1,"",isPhone ? "Phone":"Mail",sendCount);
                    view.onLogout();
                }

                @Override
                public void showError(BaseData data, String tag) {
                    if (!isViewAttached()) return;
                    // The failure, with its error code, is recorded before branching, so every
                    // error code is counted once.
                    Analytics.getInstance(getLoginActivity()).recordSendResult(0,String.valueOf(data.code),isPhone ? "Phone":"Mail",sendCount);
                    getLoginActivity().dismissDialog();
                    view.onLoginFinish();

                    // 400408 and 400409 both record a verify failure but notify the view
                    // differently. 400100 is recorded through recordRateLimited. Any other code
                    // falls back to the default error display.
                    if (data.code == 400408) {
                        Analytics.getInstance(getLoginActivity()).recordVerifyFailure(isPhone ? "Phone" : "Mail");
                        view.hideLoading();
                    } else if (data.code == 400409) {
                        Analytics.getInstance(getLoginActivity()).recordVerifyFailure(isPhone ? "Phone" : "Mail");
                        view.onVerifyStart();
                    } else if (data.code == 400100) {
                        Analytics.getInstance(getLoginActivity()).recordRateLimited();
                        view.onLoginStart();
                    } else {
                        super.showError(data, tag);
                    }
                }

                @Override
                public void retry() {
                    if (!isViewAttached()) return;
                    // Retry resends without the loading dialog, and repeats the send count and
                    // connectivity check.
                    acquireCode(false);
                }
            };
            req.setSceneCode("LOGIN");
            req.setClientId(AppConfig.Holder.INSTANCE.appId);
            new HttpClient(activity).post("/sdk/verification/acquire-code", req, callback);
        }
    }

    /**
     * Starts a countdown to an absolute end time in milliseconds. An end time 60000 ms ahead gives
     * diff 60000 and a one-minute timer. An end time at or before now does nothing, and any
     * running timers are left alone.
     */
    public void startLimitCountdown(long endTime) {
        long diff = endTime - System.currentTimeMillis();
        if (diff > 0) {
            // Cancels both timers first, so the captcha timer also stops when a limit countdown
            // begins.
            cancelTimers();
            limitTimer = new CountdownTimer(new CountdownTimer.Listener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (!isViewAttached()) return;
                    view.onSmsTimer(true, millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    if (!isViewAttached()) return;
                    view.onSmsTimer(false, 0L);
                }
            });
            // The duration must be set before start so the timer counts down the remaining diff.
            limitTimer.durationMillis = diff;
            limitTimer.start();
        }
    }

    /**
     * Stops both timers by cancelling the platform CountDownTimer inside each one, clearing that
     * reference and marking it not running. The wrapper objects themselves stay in the fields.
     */
    public void cancelTimers() {
        CountdownTimer captchaTimer = this.captchaTimer;
        if (captchaTimer != null) {
            CountDownTimer timer = captchaTimer.timer;
            if (timer != null) {
                timer.cancel();
                captchaTimer.timer = null;
            }
            captchaTimer.running = false;
        }
        CountdownTimer limitTimer = this.limitTimer;
        if (limitTimer != null) {
            CountDownTimer timer = limitTimer.timer;
            if (timer != null) {
                timer.cancel();
                limitTimer.timer = null;
            }
            limitTimer.running = false;
        }
    }

    /**
     * Reflects only the limit timer; the captcha timer is not considered.
     */
    public boolean isCountdownRunning() {
        return limitTimer != null && limitTimer.running;
    }

    /**
     * Requests behavior-check data of the given type. The view is used without an attach check at
     * entry, so call this only while the view is attached. Analytics logs result 0 for success and
     * 1 for failure.
     */
    public void requestBehaviorCheck(final String type, final boolean needLoading) {
        BehaviorReq req = new BehaviorReq();
        req.verificationType = type;
        if(needLoading){
            getLoginActivity().showMessageDialog(getLoginActivity().getString(R.string.xn_loading));
        }
        LoginActivity activity = getLoginActivity();
        ApiCallback callback = new ApiCallback(getLoginActivity(), BehaviorRes.class) {
            @Override
            public void deliver(int code, Object result, String tag) {
                BehaviorRes data = (BehaviorRes) result;
                if (!isViewAttached()) return;
                if (data == null) return;
                if(needLoading) {
                    // With needLoading, a response where verifyCount has reached verifyMaxCount
                    // (for example 3 of 3) switches to a forced image captcha. The dialog is left
                    // for the captcha callbacks, and no analytics event is logged.
                    if (data.verifyCount >= data.verifyMaxCount) {
                        requestCaptcha(null, true);
                        return;
                    }
                }
                getLoginActivity().dismissDialog();
                view.onBehaviorResult(data, needLoading);
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putInt("result", 0);
                Analytics.getInstance(getLoginActivity()).logEvent("login_behavior_verify_req", bundle);
            }

            @Override
            public void showError(BaseData data, String tag) {
                if (!isViewAttached()) return;
                getLoginActivity().dismissDialog();
                // 400407 skips only the default error display; the dialog is still dismissed and
                // the failure is still logged with the code as reason.
                if (data.code != 400407) {
                    super.showError(data, tag);
                }
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putInt("result", 1);
                bundle.putString("reason", String.valueOf(data.code));
                Analytics.getInstance(getLoginActivity()).logEvent("login_behavior_verify_req", bundle);
            }

            @Override
            public void retry() {
                if (!isViewAttached()) return;
                requestBehaviorCheck(type, needLoading);
            }
        };
        new HttpClient(activity).post("/sdk/verification/behavior/get", req, callback);
    }

    /**
     * Logs in with the account and the verification code from the view, after a connectivity
     * check. On success it stores a last-login record and the tokens, then notifies the view.
     * Errors 400100 and 400410 get dedicated view handling.
     */
    public final void loginByCode() {
        if (!isViewAttached()) return;
        // Wi-Fi, cellular, VPN or ethernet counts as online
        boolean connected = false;
        Context context = getLoginActivity();
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                try {
                    Network activeNetwork = manager.getActiveNetwork();
                    if (activeNetwork != null) {
                        NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
                        connected = capabilities != null
                                && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (!connected) {
            Navigator.instance.navigator.openLogin(getLoginActivity());
            // Offline logins open the navigator's login screen and count as a failure without
            // sending anything.
            Analytics.getInstance(getLoginActivity()).recordLoginFailure();
        } else {
            // The phone send count is derived here; for example sendCount 5 and emailSendCount 2
            // report 3 phone sends and 2 email sends.
            Analytics.getInstance(getLoginActivity()).recordLoginStart(getLoginMode(),captchaErrorCount,sendCount-emailSendCount,emailSendCount);
            getLoginActivity().showMessageDialog(getLoginActivity().getString(R.string.xn_loading_verify_account));
            LoginByCodeReq req = new LoginByCodeReq();
            req.setExtraInfo(1);
            // Kept final so the success callback can save the same account string in the
            // last-login record.
            final String account;
            if (view.getStatus() == 3) {
                account = getCountryCode() + "-" + view.getToken();
                req.setPhone(account);
            } else {
                account = view.getToken();
                req.setEmail(account);
            }
            // The verification code is read from view.getVerifyCode().
            req.setVerificationCode(view.getVerifyCode());
            // Any exception while building the callback or posting only dismisses the dialog; no
            // error reaches the view.
            try {
                LoginActivity activity = getLoginActivity();
                ApiCallback callback = new ApiCallback(getLoginActivity(), LoginRes.class) {
                    @Override
                    public void deliver(int code, Object result, String tag) {
                        LoginRes data = (LoginRes) result;
                        if (!isViewAttached()) return;
                        getLoginActivity().dismissDialog();
                        // The success result is recorded before data is checked, so a null account
                        // still counts as a success in analytics.
                        Analytics.getInstance(getLoginActivity()).recordLoginResult(getLoginMode(), 1, "", System.currentTimeMillis() - loginStartTime);
                        if (data == null || data.account == null) {
                            getLoginActivity().showToast(getLoginActivity().getString(R.string.xn_net_unavailable));
                        } else {
                            PrefsEditor pe = PrefsHelper.getEditor(getLoginActivity());
                            String lastLoginReqJson = "";
                            try {
                                // Builds {"lt":0,"ac":account,"ct":0}. If building fails, an empty
                                // string is stored under last_login_req.
                                lastLoginReqJson = new JSONObject().put("lt", 0).put("ac", account).put("ct", 0).toString();
                            } catch (Exception e) {
                                // keeps the empty value
                            }
                            pe.edit();
                            pe.editor.putString("last_login_req", lastLoginReqJson);
                            pe.commit();
                            // Tokens are saved before the view callbacks run, so onLoginSuccess
                            // can rely on them being in the store. data.token must be non-null
                            // here.
                            SecureConfigStore.Holder.INSTANCE.saveToken(data.token.accessToken, data.token.refreshToken);
                            view.onAccountInfo(data.account);
                            view.onLoginSuccess(data.token.eventType, data);
                        }
                    }

                    @Override
                    public void showError(BaseData data, String tag) {
                        if (!isViewAttached()) return;
                        Analytics.getInstance(getLoginActivity()).recordLoginResult(getLoginMode(), 0, String.valueOf(data.code), System.currentTimeMillis() - loginStartTime);
                        getLoginActivity().dismissDialog();
                        view.onLoginFinish();
                        // 400100 and 400410 both call showLoading; only 400410 also reports a
                        // network error. Other codes use the default display.
                        if (data.code == 400100) {
                            view.showLoading();
                        } else if (data.code == 400410) {
                            view.showLoading();
                            view.onNetworkError();
                        } else {
                            super.showError(data, tag);
                        }
                    }

                    @Override
                    public void retry() {
                        if (!isViewAttached()) return;
                        // Retry reruns the whole flow, including the connectivity check and the
                        // login-start analytics.
                        loginByCode();
                    }
                };
                req.setClientId(AppConfig.Holder.INSTANCE.appId);
                new HttpClient(activity).post("/sdk/login/login-by-verificationcode", req, callback);
            } catch (Exception e) {
                Log.getStackTraceString(e);
                getLoginActivity().dismissDialog();
            }
        }
    }

    /**
     * Decides between uploading the key and logging in directly. Connectivity is checked only when
     * the store is ready and the key is not uploaded; in every other case connected stays false.
     * When captchaEnabled is false and no upload is needed, the call only increments
     * loginAttempts.
     */
    public void ensureConfigThenLogin() {
        if (!isViewAttached()) return;
        loginAttempts++;
        SecureConfigStore store = SecureConfigStore.Holder.INSTANCE;
        // the key is applied only when online
        boolean connected = false;
        if (store.ready && !store.isKeyUploaded()) {
            Context context = getLoginActivity();
            if (context != null) {
                ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                if (manager != null) {
                    try {
                        Network activeNetwork = manager.getActiveNetwork();
                        if (activeNetwork != null) {
                            NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
                            connected = capabilities != null
                                    && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (connected) {
            // The upload's success with tag "login" calls this method again, which reaches
            // loginByCode once the store reports the key uploaded.
            applyConfigKey("login");
        } else if(captchaEnabled){
            loginByCode();
        }
    }

    /**
     * Same lazy lookup as getCountryCode but without loading countryName. It returns an empty or
     * null code unchanged and otherwise adds a plus sign; for example "91" becomes "+91".
     */
    public String getDialingCode() {
        if (TextUtils.isEmpty(countryCode)) {
            if (countryData != null && countryData.countries != null) {
                countryCode = CountryData.getCountryCode(view.getContext(), countryData.countries);
            }
        }
        if (TextUtils.isEmpty(countryCode)) {
            return countryCode;
        }
        return "+" + countryCode;
    }


    /**
     * Resolves the code from countryData only while it is empty, then caches it. countryName is
     * read from the "country_name" preference at that time, defaulting to an empty string.
     */
    public String getCountryCode() {
        if (TextUtils.isEmpty(countryCode)) {
            if (countryData != null && countryData.countries != null) {
                countryCode = CountryData.getCountryCode(view.getContext(), countryData.countries);
                countryName = PrefsHelper.getEditor(getLoginActivity()).prefs.getString("country_name", "");
            }
        }
        return countryCode;
    }

    /**
     * Fetches policy text for the given tag with a GET built by PolicyUrlBuilder and sent through
     * the shared OkHttp client, so the ApiCallback is enqueued directly as the OkHttp callback.
     * The loading dialog is shown before the connectivity check.
     */
    public void getPolicyRequest(final String tag) {
        if (!isViewAttached()) return;
        getLoginActivity().showMessageDialog(getLoginActivity().getString(R.string.xn_loading));
        LoginActivity activity = getLoginActivity();
        String region = AppUtils.getLanguage(getLoginActivity());
        // The type parameter is one of two fixed values, chosen by whether the app's package name
        // equals a fixed id.
        String clientId = TextUtils.equals(getLoginActivity().getPackageName(), "tech.palm.id") ? "palmId" : "sdk";
        ApiCallback request = new ApiCallback(getLoginActivity(), tag, PolicyRes.class) {
            @Override
            public void deliver(int code, Object result, String tag) {
                PolicyRes data = (PolicyRes) result;
                if (!isViewAttached()) return;
                getLoginActivity().dismissDialog();
                view.onPolicyResult(data, tag);
            }

            @Override
            public void retry() {
                if (!isViewAttached()) return;
                getPolicyRequest(tag);
            }
        };
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", clientId);
        // Every plus sign in the language tag becomes a hyphen; for example "en+US" is sent as
        // "en-US".
        params.put("language" , region.replaceAll("\\+" , "-"));
        params.put("brand" , DeviceInfo.getBrand());
        // Wi-Fi, cellular, VPN or ethernet counts as online
        boolean connected = false;
        if (activity != null) {
            ConnectivityManager manager = (ConnectivityManager) activity.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                try {
                    Network activeNetwork = manager.getActiveNetwork();
                    if (activeNetwork != null) {
                        NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
                        connected = capabilities != null
                                && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (connected) {
            PolicyUrlBuilder builder = new PolicyUrlBuilder();
            String url = AppUtils.buildUrl("/app/policy/get");
            try {
                Request.Builder builder2 =new Request.Builder().url(builder.build(url, params));
                ApiClient.getHttpClient(activity).newCall(builder2.build()).enqueue(request);
            } catch (Exception e) {
                // A failure to build or enqueue the request is reported through notifyError with
                // code 1 and the network-unavailable message.
                BaseData data = new BaseData();
                data.code = 1;
                data.message = activity.getString(R.string.xn_net_unavailable);
                request.notifyError(data);
                Log.getStackTraceString(e);
            }

        } else {
            // When offline, the dialog is dismissed only for a BaseActivity, and the login screen
            // is opened only for an Activity.
            if (activity instanceof BaseActivity) {
                activity.dismissDialog();
            }
            if (activity instanceof Activity) {
                Navigator.instance.navigator.openLogin(activity);
            }
        }
    }

    /**
     * Submits behavior-check data with a ticket for verification. The captchaTicket parameter
     * shadows the field, which is why the success path writes through LoginPresenter.this.
     */
    public void verifyBehavior(final String tag, final String vrfCodeValue,
                       final String captchaTicket, final String key) {
        BehaviorReq req = new BehaviorReq();
        req.data = vrfCodeValue;
        req.ticket = captchaTicket;
        LoginActivity activity = getLoginActivity();
        ApiCallback callback = new ApiCallback(getLoginActivity(), BehaviorVerifyRes.class) {
            @Override
            public void deliver(int code, Object result, String what) {
                BehaviorVerifyRes data = (BehaviorVerifyRes) result;
                if (!isViewAttached()) return;
                if (data == null) return;
                // Only a true result stores the new ticket and the BEHAVIOR type. The view is
                // notified with code 0 either way.
                if (data.result) {
                    // save the ticket
                    LoginPresenter.this.captchaTicket = data.captchaTicket;
                    verificationType = "BEHAVIOR";
                }
                view.onVerifyResult(data, 0);

                Bundle bundle = new Bundle();
                bundle.putString("type", tag);
                bundle.putInt("result", data.result ? 1 : 0);
                // The caller's key is logged as the reason only on failure; a success logs an
                // empty reason.
                bundle.putString("reason", data.result ? "" : key);
                Analytics.getInstance(getLoginActivity()).logEvent("login_behavior_verify_result", bundle);
            }

            @Override
            public void showError(BaseData data, String what) {
                if (!isViewAttached()) return;
                // Only 400102 reacts: it forces a new captcha and passes a null result with the
                // code to the view. Other codes are only logged, and the default error display is
                // never used here.
                if (data.code == 400102) {
                    requestCaptcha(null, true);
                    view.onVerifyResult(null, data.code);
                }

                Bundle bundle = new Bundle();
                bundle.putString("type", tag);
                bundle.putInt("result", 0);
                bundle.putString("reason", String.valueOf(data.code));
                Analytics.getInstance(getLoginActivity()).logEvent("login_behavior_verify_result", bundle);
            }

            @Override
            public void retry() {
                if (!isViewAttached()) return;
                // Retry resends the original arguments, including the ticket that was passed in
                // rather than the current field.
                verifyBehavior(tag, vrfCodeValue, captchaTicket, key);
            }
        };
        new HttpClient(activity).post("/sdk/verification/behavior/verify", req, callback);
    }
}
