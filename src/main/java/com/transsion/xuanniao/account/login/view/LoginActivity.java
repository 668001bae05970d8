/*
 * Runs a sign-in screen where the user enters an account (a 6–15 digit number or an email
 * address), an SMS code, and either a four-character image captcha or a slide check, and must tick
 * an agreement box before logging in. LoginPresenter owns the request state and network calls and
 * reports back through the AccountView callbacks below. Each callback refreshes the error view,
 * the get-code button and the login button. Countdown start times, lock end times and the chosen
 * country are kept in the "AccountPrefs" shared preferences, so onCreate can resume timers that
 * were still running. On success the token and account info go back to the waiting auth request,
 * and the activity finishes.
 */
package com.transsion.xuanniao.account.login.view;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.customview.widget.ViewDragHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.transsion.palmsdk.PalmAuthFactory;
import com.transsion.palmsdk.data.PalmAuthRequest;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.mvpbase.BaseActivity;
import com.transsion.xuanniao.account.comm.widget.AccountInput;
import com.transsion.xuanniao.account.comm.widget.BehaviorImageView;
import com.transsion.xuanniao.account.comm.widget.BehaviorSlideView;
import com.transsion.xuanniao.account.comm.widget.BehaviorVerifyInput;
import com.transsion.xuanniao.account.comm.widget.CaptchaCodeInput;
import com.transsion.xuanniao.account.comm.widget.ErrorView;
import com.transsion.xuanniao.account.comm.widget.SmsCodeInput;
import com.transsion.xuanniao.account.help.view.WebViewActivity;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.BehaviorRes;
import com.transsion.xuanniao.account.model.data.BehaviorVerifyRes;
import com.transsion.xuanniao.account.model.data.CloudConfigRes;
import com.transsion.xuanniao.account.model.data.ConfigReq;
import com.transsion.xuanniao.account.model.data.CountryData;
import com.transsion.xuanniao.account.model.data.LoginRes;
import com.transsion.xuanniao.account.model.data.PolicyRes;

import org.json.JSONObject;

import unnamed.Analytics;
import unnamed.BehaviorCaptcha;
import unnamed.AccountEditFocusListener;
import unnamed.AccountInputListener;
import unnamed.AccountView;
import unnamed.BehaviorVerifyListener;
import unnamed.CloudConfigCallback;
import unnamed.CloudConfigLoader;
import unnamed.CountdownListener;
import unnamed.CountdownTimer;
import unnamed.CountryDataCache;
import unnamed.CountryDataCallback;
import unnamed.DeviceInfo;
import unnamed.DialogCloseListener;
import unnamed.DialogRefreshListener;
import unnamed.HttpClient;
import unnamed.LinkMovementHelper;
import unnamed.LoginCaptchaListener;
import unnamed.LoginHereListener;
import unnamed.LoginPresenter;
import unnamed.PolicyClickableSpan;
import unnamed.PrivacyCheckListener;
import unnamed.PrivacyPolicyClickListener;
import unnamed.SafeClickListener;
import unnamed.ScrollFocusHelper;
import unnamed.SdkResultSender;
import unnamed.SecureConfigStore;
import unnamed.SlideViewCallback;
import unnamed.LoginSmsCodeListener;
import unnamed.LoginSmsFocusListener;
import unnamed.SystemPropertyReader;
import unnamed.UserAgreementClickListener;
import unnamed.VerifyImageListener;

/**
 * The view fields start as null and are looked up in onCreate after setContentView, so the update
 * methods assume onCreate has already run.
 */
public class LoginActivity extends BaseActivity implements AccountView {
    public CaptchaCodeInput captchaInput;
    public AccountInput accountInput;
    public SmsCodeInput smsCodeInput;
    public CheckBox agreementCheck;
    public BehaviorVerifyInput behavior;
    public BehaviorCaptcha behaviorVerifyHelper;
    public Button loginButton;
    public ScrollView scrollView;
    /**
     * Request code for the country picker, matched in onActivityResult.
     */
    public int countryRequestCode = 1101;
    public ViewGroup privacyLayout;
    public ErrorView errorView;
    public LoginPresenter presenter;
    /**
     * Set true once the layout is inflated and set false again in onLoginSuccess, so saving and
     * restoring state skip the view fields before the layout exists and after a successful login.
     */
    public boolean isViewReady = false;
    /**
     * Scene tag for the slide check, passed to presenter.requestBehaviorCheck and logged with the
     * pop-up analytics event.
     */
    public String behaviorScene = null;
    /**
     * Built from the "auth_request" extra, or from saved state. It is answered once with
     * notifySuccess or notifyCancel, and it is set to null after success so a later close cannot
     * also cancel it.
     */
    public PalmAuthRequest authRequest;

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Each input that is still null counts as not containing the touch, so only the views that
     * exist can keep the touch "inside".
     */
    @Override
    public boolean isTouchOutsideEditText(View v, MotionEvent ev) {
        // 触摸点不在复选框、各输入框及协议区域内时返回 true
        return !isTouchInsideView(agreementCheck, ev) &&
                (captchaInput == null || !isTouchInsideView(captchaInput.getEdit(), ev)) &&
                (accountInput == null || !isTouchInsideView(accountInput.getEdit(), ev)) &&
                (smsCodeInput == null || !isTouchInsideView(smsCodeInput.getEdit(), ev)) &&
                !isTouchInsideView(privacyLayout, ev);
    }

    /**
     * The body is empty, so getIntent() keeps returning the intent that created the activity and
     * its extras, such as "auth_request" and "source", are not replaced.
     */
    @Override
    public void onNewIntent(Intent intent) {
    }

    /**
     * Refreshes the error view and button states after any input changes.
     */
    public class LoginTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // All three checks run on every edit of any of the three inputs, because each one
            // reads the account, captcha and code fields together.
            updateErrorVisibility();
            updateGetCodeButton();
            updateLoginButton();
        }
    }

    /**
     * Shows the error view only in captcha mode. It stays visible while the captcha or code text
     * still equals the value tagged on the error view, or while a forced-captcha countdown runs.
     * If the tag holds "1234" and the code field still reads "1234", the error stays; one more
     * keystroke hides it.
     */
    public final void updateErrorVisibility() {
        if (presenter.captchaEnabled && errorView != null) {
            boolean show = captchaInput.getText().equals(errorView.getTag(R.id.captchaInput)) ||
                    smsCodeInput.getText().equals(errorView.getTag(R.id.codeInput)) ||
                    (presenter.forceCaptcha && presenter.isCountdownRunning());
            errorView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Updates the state of the "Get Code" button based on input validation.
     */
    public final void updateGetCodeButton() {
        // While the SMS countdown or the presenter's countdown is running, the button stays
        // disabled whatever the input.
        if (!smsCodeInput.counting && !presenter.isCountdownRunning()) {
            boolean valid;
            int type = accountInput.getType();
            // Type 3 must be 6–15 digits, so "12345" fails and "123456" passes. Any other type
            // must match the email pattern, which needs a 2–6 letter final domain part.
            if (type == 3) {
                String value = accountInput.getText();
                valid = TextUtils.isEmpty(value) ? false : value.matches("^[0-9]{6,15}$");
            } else {
                valid = accountInput.getText().matches("^([A-Za-z0-9_\\-.])+@([A-Za-z0-9_\\-])+\\.(([A-Za-z])+\\.)?([A-Za-z]{2,6})$");
            }
            // 根据验证码是否显示来校验
            boolean enable;
            // With the image captcha shown, at least four captcha characters are needed. Otherwise
            // the slide check must be in state 1, the state onVerifyResult sets on a passed check.
            if (captchaInput.getVisibility() == View.VISIBLE) {
                String captchaText = captchaInput.getText();
                enable = captchaText.length() >= 4 && valid;
            } else {
                enable = valid && behavior.getState() == 1;
            }
            smsCodeInput.setGetCodeEnable(enable);
        } else {
            smsCodeInput.setGetCodeEnable(false);
        }
    }

    /**
     * The account and the SMS code are only checked in captcha mode. In every mode the visible
     * captcha needs four or more characters, or else the slide check must be in state 1.
     */
    public final void updateLoginButton() {
        boolean valid = true;
        if (presenter.captchaEnabled) {
            String text = accountInput.getText();
            if (accountInput.getType() == 3) {
                valid = !TextUtils.isEmpty(text) && text.matches("^[0-9]{6,15}$") && smsCodeInput.getText().length() >= 4;
            } else {
                valid = accountInput.getText().matches("^([A-Za-z0-9_\\-.])+@([A-Za-z0-9_\\-])+\\.(([A-Za-z])+\\.)?([A-Za-z]{2,6})$") && smsCodeInput.getText().length() >= 4;
            }
            // A running forced-captcha countdown blocks login even when every field is valid.
            if (presenter.forceCaptcha && presenter.isCountdownRunning()) {
                valid = false;
            }
        }
        if (captchaInput.getVisibility() == View.VISIBLE) {
            valid = valid && captchaInput.getText().length() >= 4;
        } else {
            valid = valid && (behavior.getState() == 1);
        }
        if (loginButton != null) {
            loginButton.setEnabled(valid);
        }
    }

    public class LoginClickListener extends SafeClickListener {
        @Override
        public void onPreClick(View v) {
        }

        @Override
        public void onSafeClick(View v) {
            int id = v.getId();
            // Only the login button's id is handled; clicks on other views do nothing here.
            if (id == R.id.loginOrRegister) {
                if (presenter.captchaEnabled) {
                    Analytics c = Analytics.getInstance(LoginActivity.this);
                    // The login type is recorded before the agreement check, so it is logged even
                    // when login stops at the unticked box.
                    c.setLoginType(accountInput.isPhoneInput(accountInput.getText()) ? "Phone" : "Mail");
                }
                // 未勾选复选框，先提示同意协议
                if (checkAgreement(LoginActivity.this)) {
                    // Login goes through the presenter, which handles the config step before the
                    // login request.
                    presenter.ensureConfigThenLogin();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created and linked to this activity first, because the config fetch,
        // the timers and the country fetch below all go through it.
        presenter = new LoginPresenter();
        presenter.view = this;
        boolean switchAccount = false;
        try {
            // The "isFinish" extra is stored in presenter.isSending, which onLoginSuccess checks
            // before setting RESULT_OK and answering the auth request. A missing extra or a failed
            // read leaves it false.
            switchAccount = getIntent().getBooleanExtra("isFinish", false);
        } catch (Exception e) {
        }
        presenter.isSending = switchAccount;
        // 云配置需要刷新且网络可用时重新拉取
        if (CloudConfigRes.needRefresh(this)) {
            if (presenter.isAttached()) {
                Context context = presenter.getLoginActivity();
                if (context != null) {
                    ConnectivityManager configManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (configManager != null) {
                        boolean configConnected = false;
                        try {
                            Network network = configManager.getActiveNetwork();
                            if (network != null) {
                                NetworkCapabilities capabilities = configManager.getNetworkCapabilities(network);
                                // The device counts as online only when the active network has
                                // Wi-Fi, cellular, VPN or Ethernet transport; a missing network or
                                // capabilities object counts as offline.
                                if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                                    configConnected = true;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (configConnected) {
                            // The loader is created lazily and reused on later refreshes.
                            if (presenter.cloudConfigLoader == null) {
                                presenter.cloudConfigLoader = new CloudConfigLoader();
                            }
                            LoginActivity activity = presenter.getLoginActivity();
                            CloudConfigCallback callback = new CloudConfigCallback(presenter, presenter.getLoginActivity(), CloudConfigRes.class);
                            ConfigReq req = ConfigReq.generateReq(activity);
                            // CloudConfigCallback receives the result of posting the generated
                            // config request to the cloud-config endpoint; nothing here waits for
                            // it.
                            new HttpClient(activity).post("/app/cloud/config", req, callback);
                        }
                    }
                }
            }
        }
        String authReq = getIntent().getStringExtra("auth_request");
        // The intent extra takes priority, and the saved copy is used only when the extra is
        // empty.
        if (savedInstanceState != null && TextUtils.isEmpty(authReq)) {
            authReq = savedInstanceState.getString("auth_request", null);
        }
        authRequest = PalmAuthFactory.getInstance(this).createRequest(authReq);
        setContentView(R.layout.xn_activity_login);
        isViewReady = true;
        ActionBar actionBar = getActionBar();
        // Only the custom view is shown. Title and home display are turned off, then the up arrow
        // is turned back on; onOptionsItemSelected handles it.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM,
                ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_HOME);
        actionBar.setCustomView(R.layout.xn_action_bar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        View customView = actionBar.getCustomView();
        TextView actionTitle = customView.findViewById(R.id.title);
        actionTitle.setText("");
        String appName = getString(R.string.sdk_lite_customize_app);
        ((TextView) findViewById(R.id.noteTitle)).setText(DeviceInfo.formatHtml(getString(R.string.sdk_text_login, appName)));
        ((TextView) findViewById(R.id.tvLoginTips)).setText(getString(R.string.sdk_lite_customize_have_account, appName));
        scrollView = findViewById(R.id.scrollView);
        loginButton = findViewById(R.id.loginOrRegister);
        // 登录按钮点击
        if (loginButton != null) {
            loginButton.setOnClickListener(new LoginClickListener());
        }

        // 用户协议复选框
        agreementCheck = findViewById(R.id.agreementCheck);
        agreementCheck.setOnCheckedChangeListener(new PrivacyCheckListener(this));
        findViewById(R.id.tvLoginHere).setOnClickListener(new LoginHereListener(this));
        privacyLayout = findViewById(R.id.privacyL);
        TextView mAgreement = findViewById(R.id.agreement);

        final String agreementTip = "I have read and agreed to the Alderbrook ID User Agreement and Privacy Policy";
        final String agreementTitle = "User Agreement";
        final String privacyPolicyTitle = "Privacy Policy";
        String userAgreement = getString(R.string.xn_user_agreement);
        String privacyPolicy = getString(R.string.xn_privacy_policy);
        getString(R.string.xn_and);
        String fullAgreement = getFormattedString(R.string.xn_agreement_privacy, userAgreement, privacyPolicy);
        // 翻译文案中找不到协议标题时退回默认英文文案
        if (fullAgreement.toLowerCase().indexOf(userAgreement.toLowerCase()) == -1 || fullAgreement.toLowerCase().indexOf(privacyPolicy.toLowerCase()) == -1) {
            fullAgreement = agreementTip;
            userAgreement = agreementTitle;
            privacyPolicy = privacyPolicyTitle;
        }

        fullAgreement = DeviceInfo.formatHtml(fullAgreement);
        // 添加点击生效区域
        SpannableString ss = new SpannableString(fullAgreement + " ");
        // Span offsets come from a lower-cased copy of the text, which keeps the same length here.
        // If a title is still not found, indexOf returns -1 and setSpan throws; the try block logs
        // this and leaves the text without links.
        int start = fullAgreement.toLowerCase().indexOf(userAgreement.toLowerCase());
        try {
            ss.setSpan(new PolicyClickableSpan(this, new UserAgreementClickListener(this)), start, start + userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = fullAgreement.toLowerCase().indexOf(privacyPolicy.toLowerCase());
            ss.setSpan(new PolicyClickableSpan(this, new PrivacyPolicyClickListener(this)), start, start + privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            Log.getStackTraceString(e);
        }
        if (mAgreement != null) {
            mAgreement.setText(ss);
            // One movement method is created lazily and shared by every screen that uses this
            // helper.
            if (LinkMovementHelper.instance == null) {
                LinkMovementHelper.instance = new LinkMovementHelper();
            }
            mAgreement.setMovementMethod(LinkMovementHelper.instance);
        }
        ScrollFocusHelper.attach(scrollView);
        accountInput = findViewById(R.id.accountInput);
        captchaInput = findViewById(R.id.captchaInput);
        smsCodeInput = findViewById(R.id.codeInput);
        errorView = findViewById(R.id.loginByCodeError);
        accountInput.getEdit().addTextChangedListener(new LoginTextWatcher());
        captchaInput.getEdit().addTextChangedListener(new LoginTextWatcher());
        smsCodeInput.getEdit().addTextChangedListener(new LoginTextWatcher());
        smsCodeInput.setSmsCodeListener(new LoginSmsCodeListener(this));
        // 输入框焦点监听
        smsCodeInput.setEditFocus(new LoginSmsFocusListener(this));
        accountInput.setInputListener(new AccountInputListener(this));
        captchaInput.setCaptchaListener(new LoginCaptchaListener(this));
        accountInput.setEditFocus(new AccountEditFocusListener(this));
        // 上次发送验证码后的倒计时未结束时继续倒计时
        long base = getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE).getLong("key_login_count", 0);
        if (smsCodeInput.millisInFuture + base > System.currentTimeMillis()) {
            smsCodeInput.setMillisInFuture(base + smsCodeInput.millisInFuture - System.currentTimeMillis());
            smsCodeInput.setGetCodeEnable(false);
            smsCodeInput.startCountDown();
        }

        behavior = findViewById(R.id.verifyInput);
        behavior.setVerifyListener(new BehaviorVerifyListener(LoginActivity.this));
        SecureConfigStore store = SecureConfigStore.Holder.INSTANCE;
        // The key is applied only when the store is ready, the key has not been uploaded yet, and
        // a network with one of the four transports is active.
        if (store.ready && !store.isKeyUploaded()) {
            boolean isConnected = false;
            ConnectivityManager manager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                try {
                    Network networkCap = manager.getActiveNetwork();
                    if (networkCap != null) {
                        NetworkCapabilities nc = manager.getNetworkCapabilities(networkCap);
                        if (nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                                nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                            isConnected = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (isConnected) {
                presenter.applyConfigKey("");
            }
        }
        // key_login_pwd_limit holds an end time. If it is 90000 ms from now, existing timers are
        // cancelled and a 90000 ms CountdownTimer starts; a zero or past value starts nothing.
        long locked = getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE).getLong("key_login_pwd_limit", 0);
        if (locked > 0) {
            long remaining = locked - System.currentTimeMillis();
            if (remaining > 0) {
                // Timers are cancelled before the new one is stored in captchaTimer, so only one
                // countdown stays referenced.
                presenter.cancelTimers();
                CountdownTimer timer = new CountdownTimer(new CountdownListener(presenter));
                presenter.captchaTimer = timer;
                timer.durationMillis = remaining;
                timer.start();
            }
        }

        // Any stored captcha-limit end time above zero is handed to the presenter, which decides
        // whether it is still in the future.
        long limitEndTime = getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE).getLong("key_captcha_limit_login", 0);
        if (limitEndTime > 0) {
            presenter.startLimitCountdown(limitEndTime);
        }
        // The country list is fetched on every create; CountryDataCallback hands the result to the
        // presenter.
        new CountryDataCache().fetchCountries(presenter.getLoginActivity(), new CountryDataCallback(presenter, presenter.getLoginActivity(), CountryData.class));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed already finishes the activity, so only the cancel notice is needed
        // here.
        closeLogin(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow cancels the auth request and finishes the activity itself.
        if (item.getItemId() == android.R.id.home)
            closeLogin(true);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        if (isViewReady && accountInput != null && accountInput.getEdit().hasFocus()) {
            accountInput.getType();
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved before the layout is ready or after login success. Captcha text and
        // image are stored only when they are non-empty, so restore leaves those fields alone
        // otherwise.
        if (isViewReady) {
            outState.putString("account", accountInput.getText());
            outState.putString("verificationCode", smsCodeInput.getText());
            outState.putString("lp_ticket", presenter.captchaTicket);
            outState.putString("lp_verify_type", presenter.verificationType);
            outState.putBoolean("lp_login_code", presenter.captchaEnabled);
            outState.putBoolean("lp_code_captcha", presenter.forceCaptcha);
            outState.putInt("bv_state", behavior.state);
            outState.putInt("bv_visibility", behavior.getVisibility());
            if (!TextUtils.isEmpty(captchaInput.getText())) {
                outState.putString("cc_text", captchaInput.getText());
            }
            if (!TextUtils.isEmpty(captchaInput.captchaBase64)) {
                outState.putString("cc_captcha", captchaInput.captchaBase64);
            }
            outState.putInt("cc_visibility", captchaInput.getVisibility());
            outState.putBoolean("isChecked", agreementCheck.isChecked());
            if (authRequest != null) {
                outState.putString("auth_request", authRequest.toJsonString());
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Each presenter field is overwritten only when its key exists, so a bundle without a key
        // keeps the presenter's current value.
        if (isViewReady) {
            accountInput.setText(savedInstanceState.getString("account"));
            smsCodeInput.setText(savedInstanceState.getString("verificationCode"));
            // 恢复登录交互状态（二次校验、图形验证码等）
            if (savedInstanceState.containsKey("lp_ticket")) {
                presenter.captchaTicket = savedInstanceState.getString("lp_ticket");
            }
            if (savedInstanceState.containsKey("lp_verify_type")) {
                presenter.verificationType = savedInstanceState.getString("lp_verify_type");
            }
            if (savedInstanceState.containsKey("lp_login_code")) {
                presenter.captchaEnabled = savedInstanceState.getBoolean("lp_login_code");
            }
            if (savedInstanceState.containsKey("lp_code_captcha")) {
                presenter.forceCaptcha = savedInstanceState.getBoolean("lp_code_captcha");
            }
            if (savedInstanceState.containsKey("bv_state")) {
                behavior.setState(savedInstanceState.getInt("bv_state"));
            }
            if (savedInstanceState.containsKey("bv_visibility")) {
                behavior.setVisibility(savedInstanceState.getInt("bv_visibility"));
            }
            if (savedInstanceState.containsKey("cc_text")) {
                captchaInput.setText(savedInstanceState.getString("cc_text"));
            }
            if (savedInstanceState.containsKey("cc_captcha")) {
                captchaInput.setImageBitmap(savedInstanceState.getString("cc_captcha"));
            }
            if (savedInstanceState.containsKey("cc_visibility")) {
                captchaInput.setVisibility(savedInstanceState.getInt("cc_visibility"));
            }
            agreementCheck.setChecked(savedInstanceState.getBoolean("isChecked"));
            // Setting the text above fires the watchers before the presenter flags are restored,
            // so the three checks run again with the final state.
            updateErrorVisibility();
            updateGetCodeButton();
            updateLoginButton();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        Rect r = new Rect();
        View contentView = getWindow().getDecorView();
        contentView.getWindowVisibleDisplayFrame(r);
        // Ratio of visible window height to decor height. With 1200 of 2000 px visible (0.6), the
        // view is treated as covered, for example by the keyboard, and focus is kept; at 0.7 or
        // more, scroll view focus is cleared.
        double ratio = (double) (r.bottom - r.top) / contentView.getHeight();
        // 可见区域未被明显遮挡时清除焦点
        if (!(ratio < 0.7)) {
            if (scrollView != null) {
                scrollView.clearFocus();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (accountInput != null) {
            // The account input may show its pop-up only while this window has focus.
            accountInput.setCanShowPopView(hasFocus);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            // Timers are stopped and the presenter's reference to this activity is cleared, so
            // countdowns do not keep calling into a destroyed screen.
            presenter.cancelTimers();
            presenter.view = null;
        }
        if (null != smsCodeInput) {
            // The SMS countdown state on screen is reset; the stored send time in preferences is
            // kept.
            smsCodeInput.resetTimer();
        }
    }

    /**
     * Any pending auth request is told it was cancelled. Pass needFinish as false when the caller
     * finishes the activity anyway, as onBackPressed does.
     */
    public void closeLogin(boolean needFinish) {
        if (authRequest != null) {
            authRequest.notifyCancel();
        }
        if (needFinish) {
            finish();
        }
    }

    @Override
    public void onLoginSuccess(String token, LoginRes data) {
        // Cleared first so that a save during finish() stores no half-finished login state.
        isViewReady = false;
        // A result is returned to the caller only when the "isFinish" extra was set. Without it,
        // the activity just finishes and stores its preferences.
        if (presenter.isSending) {
            setResult(RESULT_OK);
            if (authRequest != null) {
                Bundle authRes = new Bundle();
                try {
                    if (data.account != null) {
                        String info = new JSONObject().put("nickName", data.account.nickname)
                                .put("userName", data.account.username)
                                .put("avatarUrl", data.account.avatarUrl).toString();
                        authRes.putString("user_info", info);
                        // The linked id is the decimal hash code of the account id, not the id
                        // itself.
                        authRes.putString("linked_id", "" + data.account.xuanniaoId.hashCode());
                        authRes.putString("linked_pkg", getPackageName());
                        // 根据系统类型和机型品牌确定账号品牌名
                        String v = SystemPropertyReader.get("ro.tranos.type");
                        String brand = Build.BRAND;
                        String bd;
                        if  (TextUtils.isEmpty(v)) {
                            if ("Brightmoor".equalsIgnoreCase(brand)) {
                                bd = "Brightmoor ID";
                            } else if ("Cobalto".equalsIgnoreCase(brand)) {
                                bd = "Cobalto ID";
                            } else if ("Dunmere".equalsIgnoreCase(brand)) {
                                bd = "Dunmere ID";
                            } else if ("Alderbrook".equalsIgnoreCase(brand)) {
                                bd = "Alderbrook ID";
                            } else {
                                bd = "Alderbrook ID";
                            }
                        } else if ("xos".equalsIgnoreCase(v)) {
                            if ("Brightmoor".equalsIgnoreCase(brand)) {
                                bd = "Brightmoor ID";
                            } else {
                                bd = "Alderbrook ID";
                            }
                        } else if ("Cobalto".equalsIgnoreCase(v)) {
                            if ("Dunmere".equalsIgnoreCase(brand)) {
                                bd = "Dunmere ID";
                            } else if ("Cobalto".equalsIgnoreCase(brand)) {
                                bd = "Cobalto ID";
                            } else {
                                bd = "Alderbrook ID";
                            }
                        } else if ("hios".equalsIgnoreCase(v)) {
                            if ("Alderbrook".equalsIgnoreCase(brand)) {
                                bd = "Alderbrook ID";
                            } else {
                                bd = "Alderbrook ID";
                            }
                        } else {
                            bd = "Alderbrook ID";
                        }
                        authRes.putString("linked_bd", bd);
                    }
                    // token_info is always attempted, and open_id is empty when no account data
                    // came back. If any JSON step throws, the error is logged and the bundle is
                    // sent with whatever entries were already added.
                    String auth = new JSONObject().put("access_token", data.token.accessToken)
                            .put("refresh_token", data.token.refreshToken)
                            .put("open_id", data.account != null ? data.account.openId : "").toString();
                    authRes.putString("token_info",auth);
                } catch (Exception e) {
                    Log.getStackTraceString(e);
                }
                Bundle result = new Bundle();
                result.putString("appid", authRequest.getClientInfo().getAppId());
                result.putString("version", "1.2.0.13_01");
                result.putString("result", "success");
                // A success event with the caller's app id is sent before the request is answered.
                new SdkResultSender("sdk_auth_result", 7710).setParams(result, null).send();
                authRequest.notifySuccess(authRes);
                // Cleared so that closeLogin cannot later call notifyCancel on a request that
                // already succeeded.
                authRequest = null;
            }
        }
        // finish() only schedules the close, so the preference writes and analytics below still
        // run.
        finish();
        Context context = getApplicationContext();
        SharedPreferences sp = context.getSharedPreferences("AccountPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("country_code", presenter.getCountryCode());
        editor.putString("country_name", presenter.countryName);
        // The brand-agreement flag is written only if it was not already set.
        if (!DeviceInfo.brandAgreed) {
            editor.putBoolean("have_agree_brand", true);
        }
        editor.apply();
        SharedPreferences b = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        String ppVersion = b.getString("ext_privacy_policy_version", "");
        String uaVersion = b.getString("ext_user_agreement_version", "");
        String dpVersion = b.getString("ext_developer_policy_version", "");
        // Third-party policy versions fall back to the bundled resource strings when nothing is
        // stored; the app's own versions fall back to "".
        String thirdPP = sp.getString("privacy_version", context.getString(R.string.xn_privacy_version));
        String thirdUA = sp.getString("user_agreement_version", context.getString(R.string.xn_user_agreement_version));
        Analytics.getInstance(this).trackPolicyVersions(thirdPP, thirdUA, ppVersion, uaVersion, dpVersion);
    }

    /**
     * Shows a toast asking the user to read the agreement and returns false while the box is
     * unticked; returns true otherwise.
     */
    public static boolean checkAgreement(LoginActivity activity) {
        if (!activity.agreementCheck.isChecked()) {
            activity.showToast(activity.getString(R.string.xn_read_agreement));
            return false;
        }
        return true;
    }

    @Override
    public void onVerifyStart() {
        // Shows the monthly-limit message as a dialog with a single confirm button and no action.
        new AlertDialog.Builder(this, R.style.dialog_soft_input)
                .setTitle(getString(R.string.xn_frequent_operation))
                .setMessage(getString(R.string.xn_limit_month))
                .setPositiveButton(getString(R.string.xn_confirm), null).show();
    }

    @Override
    public String getToken() {
        // Returns the account field's text.
        return accountInput.getText();
    }

    @Override
    public String getRegion() {
        // Returns the image-captcha field's text.
        return captchaInput.getText();
    }

    @Override
    public void onLoginStart() {
        // Marks the captcha field, not the code field, as wrong. The error text is only shown in
        // captcha mode.
        if (errorView != null && presenter.captchaEnabled) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorText(getString(R.string.xn_captcha_error));
        }
        smsCodeInput.setError(false);
        captchaInput.setError(true);
    }

    @Override
    public void onLoginFinish() {
        // A visible slide check goes back to state 0, which disables login until it passes again.
        // Without one, a fresh image captcha is requested.
        if (behavior.getVisibility() == View.VISIBLE) {
            behavior.setState(0);
            updateLoginButton();
        } else {
            presenter.requestCaptcha(null, true);
        }
    }

    @Override
    public void onLogout() {
        // Starts a fresh SMS countdown and stores the send time in key_login_count; onCreate reads
        // that value to resume the countdown after a restart.
        showToast(getString(R.string.xn_sent));
        smsCodeInput.resetTimer();
        smsCodeInput.startCountDown();
        smsCodeInput.setGetCodeEnable(false);
        SharedPreferences p = getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        long current = System.currentTimeMillis();
        SharedPreferences.Editor editor = p.edit();
        editor.putLong("key_login_count", current);
        editor.apply();
    }

    @Override
    public boolean isAgreed() {
        // Returns true when the image captcha is shown.
        return captchaInput.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onRefresh() {
        // Puts the placeholder drawable into the captcha image.
        captchaInput.setImageResource(R.drawable.xn_reduction);
    }

    @Override
    public String getVerifyCode() {
        // Returns the SMS code field's text.
        return smsCodeInput.getText();
    }

    @Override
    public void onNetworkError() {
    }

    @Override
    public void onSmsTimer(boolean success, long count) {
        // In forced-captcha mode the wait is shown as mm:ss. For count 125000 ms: 125 s, minute 2,
        // second 5, giving "02:05". A count of 0 or less gives an empty time.
        if (success) {
            if (presenter.captchaEnabled && presenter.forceCaptcha) {
                if (errorView != null) {
                    int res = R.string.xn_frequent_count;
                    String time = "";
                    if (count > 0) {
                        count /= 1000;
                        long second = count % 60;
                        long minute = count / 60;
                        StringBuilder builder = new StringBuilder();
                        if (minute < 10) builder.append("0");
                        builder.append(minute).append(":");
                        if (second < 10) builder.append("0");
                        builder.append(second);
                        time = builder.toString();
                    }
                    errorView.setErrorText(getFormattedString(res, time));
                    errorView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // A finished or failed timer clears and hides the error text.
            if (errorView != null) {
                errorView.setErrorText("");
                errorView.setVisibility(View.GONE);
            }
        }
        // Refreshed on every tick so the get-code button becomes enabled again when the countdown
        // ends.
        updateGetCodeButton();
    }

    @Override
    public void onError(String errorMsg, String cid) {
        // The captcha image is always replaced with cid. The field is shown only when errorMsg is
        // empty, and the slide check is always hidden.
        captchaInput.setImageBitmap(cid);
        if (TextUtils.isEmpty(errorMsg)) {
            captchaInput.setVisibility(View.VISIBLE);
        } else {
            captchaInput.setVisibility(View.GONE);
        }
        behavior.setVisibility(View.GONE);
        // The analytics event for a shown captcha is logged only in forced-captcha mode, even if
        // the field was hidden above.
        if (presenter.forceCaptcha) {
            Analytics c = Analytics.getInstance(this);
            c.trackCaptchaShown();
        }
        updateGetCodeButton();
        updateLoginButton();
    }

    @Override
    public void onVerifyTimer(boolean success, long count) {
        // Only successful ticks refresh the login button.
        if (success) {
            updateLoginButton();
        }
    }

    @Override
    public void onVerifyResult(BehaviorVerifyRes res, int err) {
        // Code 0 means the server judged the slide: a pass sets state 1 and closes the dialog; a
        // fail sets state 2, shows the error and requests a new check in the same scene.
        if (err == 0) {
            if (res.result) {
                behavior.setState(1);
                behaviorVerifyHelper.dismiss();
                updateLoginButton();
            } else {
                behavior.setState(2);
                behaviorVerifyHelper.showError();
                presenter.requestBehaviorCheck(behaviorScene, false);
            }
        } else if (err == 400102) {
            showToast(getString(R.string.xn_behavior_over_limit));
            // 行为校验次数超限
            behaviorVerifyHelper.dismiss();
        } else {
            // Any other code is treated as a network failure: state 2 and an error shown in the
            // dialog.
            showToast(getString(R.string.xn_net_unavailable));
            behavior.setState(2);
            behaviorVerifyHelper.showError();
        }
        // The get-code button depends on the slide state only when no captcha is shown, so it is
        // refreshed here in captcha mode.
        if (presenter.captchaEnabled) {
            updateGetCodeButton();
        }
    }

    @Override
    public void onBehaviorResult(BehaviorRes data, boolean need) {
        // The dialog is opened only when need is true; the background image below is loaded either
        // way.
        if (need) {
            BehaviorCaptcha helper = behaviorVerifyHelper;
            if (helper.dialog == null) {
                // 首次弹出时创建行为校验弹窗
                helper.dialog = new AlertDialog.Builder(this, R.style.dialog_soft_input_center)
                        .setView(R.layout.xn_behavior_verify_dialog).create();
                helper.dialog.setCanceledOnTouchOutside(false);
                helper.dialog.show();
                helper.dialog.findViewById(R.id.ivClose).setOnClickListener(new DialogCloseListener(helper));
                helper.refreshView = (ImageView) helper.dialog.findViewById(R.id.ivRefresh);
                helper.refreshView.setOnClickListener(new DialogRefreshListener(helper));
                helper.loadingView = helper.dialog.findViewById(R.id.viewLoading);
                helper.tipsView = (TextView) helper.dialog.findViewById(R.id.tvTips);
                helper.resultView = (TextView) helper.dialog.findViewById(R.id.tvResult);
                helper.verifyImage = (BehaviorImageView) helper.dialog.findViewById(R.id.verifyImage);
                helper.verifyImage.setClickListener(new VerifyImageListener(helper));
                helper.slideView = (BehaviorSlideView) helper.dialog.findViewById(R.id.slideView);
                helper.slideView.setSlideListener(new SlideViewCallback(helper));
            } else {
                // 复用弹窗时重置图片与滑块
                helper.resultView.setVisibility(View.GONE);
                BehaviorImageView verifyImage = helper.verifyImage;
                if (verifyImage != null) {
                    verifyImage.setImage(-1, 0.0F, null, null);
                }
                BehaviorSlideView slideView = helper.slideView;
                if (slideView != null) {
                    ViewDragHelper dragHelper = slideView.dragHelper;
                    if (dragHelper != null) {
                        dragHelper.smoothSlideViewTo(slideView.slideBlock, slideView.getPaddingStart(), 0);
                        slideView.invalidate();
                    }
                    helper.slideView.setVisibility(View.GONE);
                }
                if (!helper.dialog.isShowing()) {
                    helper.dialog.show();
                }
            }
            // 二次校验弹窗触发
            Bundle b = new Bundle();
            b.putString("ti_s_type", behaviorScene);
            Analytics.getInstance(this).logEvent("login_behavior_verify_pop_show", b);
        }
        // Glide is bound to the application context, so closing this activity does not cancel the
        // load; showBehavior runs when the bitmap is ready.
        Glide.with(getApplicationContext()).asBitmap().load(data.bg).into(new CustomTarget<Bitmap>(){

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Bitmap b = resource;
                behaviorVerifyHelper.showBehavior(data, b);
            }

            @Override
            public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
            }
        });
    }

    @Override
    public void onPolicyResult(PolicyRes data, final String type) {
        // "usage" opens the user agreement URL; any other type opens the privacy policy URL.
        if ("usage".equals(type)) {
            WebViewActivity.openWebPage(this, R.string.xn_user_agreement, data.usageUrl);
        } else {
            WebViewActivity.openWebPage(this, R.string.xn_privacy_policy, data.privacyUrl);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker result is used only for this request code with RESULT_OK. The country name is
        // updated only once the country list has loaded, but the code and dialing prefix are
        // always applied and saved.
        if (requestCode == countryRequestCode && resultCode == RESULT_OK) {
            presenter.countryCode = data.getStringExtra("key_cc");
            if (presenter.countryData != null) {
                presenter.countryName = CountryData.getEnName(LoginActivity.this, data.getStringExtra("key_name"), presenter.countryData.countries);
            }
            Analytics.getInstance(this).setCountry(presenter.getCountryCode());
            accountInput.setCc(presenter.getDialingCode());
            SharedPreferences p = getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
            String countryCode = presenter.getCountryCode();
            SharedPreferences.Editor editor = p.edit();
            editor.putString("country_code", countryCode);
            editor.putString("country_name", presenter.countryName);
            editor.apply();
        }
    }

    @Override
    public void showLoading() {
        // Marks the code field, not the captcha field, as wrong. The error text is only shown in
        // captcha mode.
        if (errorView != null && presenter.captchaEnabled) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorText(getString(R.string.xn_code_error));
        }
        smsCodeInput.setError(true);
        captchaInput.setError(false);
    }

    @Override
    public int getStatus() {
        // Returns the account input's type, the value the two update methods compare with 3.
        return accountInput.getType();
    }

    @Override
    public void onRetry() {
        // Refills the screen from the last saved login request; the stored JSON carries "lt", "ac"
        // and "ct".
        accountInput.setCc(presenter.getDialingCode());
        int type;
        String account = "";
        try {
            SharedPreferences p = getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
            String request = p.getString("last_login_req", "");
            if (request.length() > 0) {
                JSONObject loginReq = new JSONObject(request);
                type = loginReq.getInt("lt");
                int loginType = 0;
                // Account and sub-type are read only when "lt" is 0. Any JSON error returns before
                // the account field is filled.
                if (type == 0) {
                    account = loginReq.getString("ac");
                    loginType = loginReq.getInt("ct");
                }
                Analytics c = Analytics.getInstance(this);
                String source = "";
                try {
                    source = getIntent().getStringExtra("source");
                } catch (Exception e) {
                }
                // A missing or empty "source" extra is reported as "ExternalCall".
                if (TextUtils.isEmpty(source)) {
                    source = "ExternalCall";
                }
                // 按账号形式（邮箱/手机号）与登录方式区分场景
                String loginSceneType = "";
                // With lt 0 and ct 0, "@" gives EV and "-" gives PV, otherwise empty. With any
                // other ct, "@" gives EP, "-" gives PP, otherwise IP.
                if (type == 0) {
                    if (loginType == 0) {
                        if (account.contains("@")) {
                            loginSceneType = "EV";
                        } else if (account.contains("-")) {
                            loginSceneType = "PV";
                        }
                    } else {
                        if (account.contains("@")) {
                            loginSceneType = "EP";
                        } else if (account.contains("-")) {
                            loginSceneType = "PP";
                        } else {
                            loginSceneType = "IP";
                        }
                    }
                }
                c.setSource(source, loginSceneType);
            } else {
                Analytics c = Analytics.getInstance(this);
                String source = "";
                try {
                    source = getIntent().getStringExtra("source");
                } catch (Exception e) {
                }
                if (TextUtils.isEmpty(source)) {
                    source = "ExternalCall";
                }
                c.setSource(source, null);
                // No stored request: type -1, so the field-filling step below is skipped.
                type = -1;
            }
        } catch (Exception e) {
            return;
        }
        // Only an account with a dash and no "@" is split: "12-345678" sets country code "12" and
        // the field text "345678".
        if (type == 0 && account.length() > 0 && account.contains("-") && !account.contains("@")) {
            String[] region = account.split("-");
            presenter.countryCode = region[0];
            accountInput.setCc(presenter.getDialingCode());
            accountInput.setText(region[1]);
        }
    }

    @Override
    public void hideLoading() {
        // Shows the daily-limit message as a dialog with a single confirm button and no action.
        new AlertDialog.Builder(this, R.style.dialog_soft_input)
                .setTitle(getString(R.string.xn_frequent_operation))
                .setMessage(getString(R.string.xn_limit_day))
                .setPositiveButton(getString(R.string.xn_confirm), null).show();
    }

    @Override
    public void onAccountInfo(AccountRes account) {
    }
}
