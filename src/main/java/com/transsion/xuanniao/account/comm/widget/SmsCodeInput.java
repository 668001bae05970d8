/*
 * Provides an SMS code field whose get-code button becomes a resend countdown, and drives a login
 * screen through listeners cast to login-specific types. Tapping the button asks the
 * LoginActivity's presenter to acquire a code. startCountDown runs a timer that updates the label
 * on each tick and, when it finishes, asks the activity to update the button. The counting and
 * firstSend flags are shared between the timer and setGetCodeEnable to choose between the get-code
 * label, the resend label and the countdown text. The countdown length comes from
 * CloudConfigRes.getCount, read as seconds.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.login.view.LoginActivity;
import com.transsion.xuanniao.account.model.data.CloudConfigRes;

import unnamed.AccountView;
import unnamed.Analytics;
import unnamed.LoginPresenter;
import unnamed.LoginSmsCodeListener;
import unnamed.LoginSmsFocusListener;
import unnamed.SafeClickListener;

/**
 * 带获取短信验证码输入框
 *
 */

public class SmsCodeInput extends FrameLayout {
    public EditText smsEdit;
    public TextView getCodeView;
    public CountDownTimer countDownTimer;
    /**
     * Defaults to 100 seconds in milliseconds. The constructor replaces it with
     * CloudConfigRes.getCount times 1000, so a count of 60 gives 60000 ms.
     */
    public long millisInFuture = 100 * 1000;
    public long countDownInterval = 1000;
    public SmsEditFocusListener editFocusListener;
    public SmsCodeListener smsCodeListener;
    /**
     * True from startCountDown until the timer finishes. While it is true, a disabled button keeps
     * its countdown label instead of being reset.
     */
    public boolean counting = false;
    /**
     * Cleared by the first startCountDown and never set back here, which switches the idle label
     * from get-code to resend.
     */
    public boolean firstSend = true;

    public SmsCodeInput(Context context) {
        this(context, null);
    }

    public SmsCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.xn_view_sms_input, this, true);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        applyAttributes(attributes);
        millisInFuture = CloudConfigRes.getCount(context) * 1000;
        initViews();
    }

    /**
     * Cancels and drops the timer, so the next startCountDown builds a new timer with the duration
     * reloaded from the config.
     */
    public void resetTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        millisInFuture = CloudConfigRes.getCount(getContext()) * 1000;
    }

    public final void applyAttributes(TypedArray attributes) {
        String hint = attributes
                .getString(R.styleable.InputView_hint_resource);
        boolean show_line = attributes.getBoolean(R.styleable.InputView_show_line, true);
        findViewById(R.id.smsLine).setVisibility(show_line ? View.VISIBLE : View.INVISIBLE);
        if (hint != null && !hint.isEmpty()) {
            EditText edit = findViewById(R.id.smsEdit);
            edit.setHint(hint);
        }
        attributes.recycle();
    }

    public final void initViews() {
        smsEdit = findViewById(R.id.smsEdit);
        smsEdit.setOnFocusChangeListener(new SmsFocusChangeListener());
        getCodeView = findViewById(R.id.getCode);
        getCodeView.setOnClickListener(new GetCodeClickListener());
    }

    /**
     * 开始重新发送验证码的倒计时
     */
    public void startCountDown() {
        firstSend = false;
        counting = true;
        smsEdit.requestFocus();
        // The timer is built once, using the millisInFuture and countDownInterval values of that
        // moment, and later calls restart the same timer. A new duration or interval therefore
        // takes effect only after resetTimer, which also reloads millisInFuture from the config.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
                public void onTick(long millisUntilFinished) {
                    // Shows whole seconds left, rounded down, so 99500 ms remaining displays 99.
                    getCodeView.setText(getContext().getString(R.string.xn_resend_code, millisUntilFinished / 1000));
                }

                public void onFinish() {
                    counting = false;
                    if (smsCodeListener != null) {
                        // The listener must be a LoginSmsCodeListener. The activity is asked to
                        // update the button after counting has already been set to false.
                        LoginActivity activity = ((LoginSmsCodeListener) smsCodeListener).activity;
                        activity.updateGetCodeButton();
                    }
                }
            }.start();
        } else {
            countDownTimer.start();
        }
    }

    public void setTextStyle(TextView textView, int resId) {
        textView.setTextAppearance(resId);
    }

    public class SmsFocusChangeListener implements android.view.View.OnFocusChangeListener {

        @Override
        public void onFocusChange(android.view.View v, boolean hasFocus) {
            View line = findViewById(R.id.smsLine);
            line.setBackgroundColor(getResources().getColor(hasFocus ? R.color.xn_line_s : R.color.os_gray_secondary_color));
            AppCompatImageView logo = findViewById(R.id.smsLogo);
            logo.getDrawable().setTint(getResources().getColor(hasFocus ? R.color.xn_input_logo_color_s : R.color.xn_input_logo_color, null));
            if (editFocusListener != null) {
                LoginSmsFocusListener focusListener = (LoginSmsFocusListener) editFocusListener;
                // Reports only when focus leaves a field that holds text, reading the text through
                // the activity's smsCodeInput. A view status of 3 is reported as Phone, and any
                // other status as Mail.
                if (!hasFocus && !TextUtils.isEmpty(focusListener.activity.smsCodeInput.getText())) {
                    LoginPresenter presenter = focusListener.activity.presenter;
                    Analytics.getInstance(presenter.getContext()).reportSmsInput(
                            ((AccountView) presenter.view).getStatus() == 3 ? "Phone" : "Mail", presenter.source);
                }
            }
        }
    }

    public class GetCodeClickListener extends SafeClickListener {

        @Override
        public void onSafeClick(View view) {
            int id = view.getId();
            if (id == R.id.getCode) {
                // Taps are ignored until setSmsCodeListener is called. After that, the presenter
                // of the listener's LoginActivity is asked for a code with the argument true.
                if (smsCodeListener != null) {
                    ((LoginSmsCodeListener) smsCodeListener).activity.presenter.acquireCode(true);
                }
            }
        }
    }

    public void setError(boolean error) {
        View line = findViewById(R.id.smsLine);
        if (error) {
            line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.os_red_basic_color));
        } else {
            line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.os_gray_secondary_color));
        }
    }

    public interface SmsEditFocusListener {
    }

    public void setEditFocus(SmsEditFocusListener smsEditFocusListener) {
        editFocusListener = smsEditFocusListener;
    }

    public EditText getEdit() {
        return smsEdit;
    }

    public String getText() {
        return smsEdit.getText().toString();
    }

    public void setText(String text) {
        smsEdit.setText(text);
    }

    public void setSmsCodeListener(SmsCodeListener smsCodeListener) {
        this.smsCodeListener = smsCodeListener;
    }

    public SmsEditFocusListener getEditFocus() {
        return editFocusListener;
    }

    /**
     * Enabling always shows the idle label. Disabling shows it only when no countdown is running,
     * so the remaining seconds stay visible while counting.
     */
    public void setGetCodeEnable(boolean enable) {
        getCodeView.setEnabled(enable);
        if (enable) {
            setTextStyle(getCodeView, R.style.font_get_code_medium);
            getCodeView.setText(getContext().getString(firstSend ? R.string.xn_get_code : R.string.xn_resend));
        } else {
            if (!counting) {
                getCodeView.setText(getContext().getString(firstSend ? R.string.xn_get_code : R.string.xn_resend));
            }
            setTextStyle(getCodeView, R.style.font_get_code_disable_medium);
        }
    }

    public void setCountDownInterval(long countDownInterval) {
        this.countDownInterval = countDownInterval;
    }

    public void setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public long getCountDownInterval() {
        return countDownInterval;
    }

    public long getMillisInFuture() {
        return millisInFuture;
    }


    public interface SmsCodeListener {
    }
}
