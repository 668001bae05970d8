/*
 * Combines a text field for typing an image captcha with the captcha picture itself. The picture
 * is set from a Base64 string or a resource. Tapping it asks the login presenter, reached through
 * the captcha listener, for a fresh captcha and shows a loading dialog. Focus changes and setError
 * recolour the underline, and focus also tints the leading icon.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.login.view.LoginActivity;

import unnamed.Analytics;
import unnamed.LoginCaptchaListener;
import unnamed.SafeClickListener;

public class CaptchaCodeInput extends FrameLayout {

    public EditText editText;
    public ImageView captchaView;
    public CaptchaListener captchaListener;
    /**
     * The last string passed to setImageBitmap, stored as given even when empty.
     */
    public String captchaBase64;

    public CaptchaCodeInput(Context context) {
        this(context, null);
    }

    public CaptchaCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.xn_view_captcha_input, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        applyStyleAttributes(typedArray);
        // Style attributes are applied before views are bound; applyStyleAttributes finds its own
        // views and recycles the array.
        bindViews();
    }

    public final void bindViews() {
        editText = findViewById(R.id.edit);
        captchaView = findViewById(R.id.captcha);
        captchaView.setOnClickListener(new CaptchaClickListener());
        editText.setOnFocusChangeListener(new CaptchaFocusListener());
        // FIT_START and FIT_END align to the absolute left and right, so choosing by direction
        // keeps the image against the end edge in both LTR and RTL.
        int layoutDirection = getContext().getResources().getConfiguration().getLayoutDirection();
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            captchaView.setScaleType(ImageView.ScaleType.FIT_START);
        } else {
            captchaView.setScaleType(ImageView.ScaleType.FIT_END);
        }
    }

    public final void applyStyleAttributes(TypedArray typedArray) {
        String hintText = typedArray.getString(R.styleable.InputView_hint_resource);
        boolean showLine = typedArray.getBoolean(R.styleable.InputView_show_line, true);
        View line = findViewById(R.id.line);
        line.setVisibility(showLine ? VISIBLE : INVISIBLE);
        if (hintText != null && !hintText.isEmpty()) {
            EditText editText = findViewById(R.id.edit);
            editText.setHint(hintText);
        }
        typedArray.recycle();
    }

    public CaptchaListener getCaptchaListener() {
        return captchaListener;
    }

    public EditText getEdit() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setCaptchaListener(CaptchaListener captchaListener) {
        this.captchaListener = captchaListener;
    }

    /**
     * Only recolours the underline; the next focus change overwrites it with the focus colours.
     */
    public void setError(boolean error) {
        View line = findViewById(R.id.line);
        if (error) {
            line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.os_red_basic_color));
        } else {
            line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.os_gray_secondary_color));
        }
    }

    /**
     * Null or empty input clears the image. Otherwise the string is Base64-decoded, and
     * decodeByteArray returns null for bytes that are not an image, which also clears it.
     */
    public void setImageBitmap(String base64) {
        this.captchaBase64 = base64;
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(captchaBase64)) {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        captchaView.setImageBitmap(bitmap);
    }

    public void setImageResource(int resId) {
        captchaView.setImageResource(resId);
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public class CaptchaClickListener extends SafeClickListener {

        @Override
        public void onSafeClick(View source) {
            if (source.getId() == R.id.captcha) {
                if (captchaListener != null) {
                    // Precondition: the listener must be a LoginCaptchaListener, whose
                    // LoginActivity's presenter decides on reporting and loading.
                    LoginCaptchaListener listener = (LoginCaptchaListener) captchaListener;
                    LoginActivity activity = listener.activity;
                    // The refresh tap is reported whenever the presenter enables it, even if no
                    // new request follows.
                    if (activity.presenter.captchaReportEnabled) {
                        Analytics.getInstance(activity).reportCaptchaRefresh();
                    }
                    // Request a new captcha unless one is already loading
                    if (!listener.activity.presenter.isCaptchaLoading()) {
                        LoginActivity loginActivity = listener.activity;
                        // The loading dialog appears only when a request is actually started.
                        loginActivity.showMessageDialog(loginActivity.getString(R.string.xn_loading));
                        listener.activity.presenter.requestCaptcha(null, true);
                    }
                }
            }
        }
    }

    public class CaptchaFocusListener implements OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            View line = CaptchaCodeInput.this.findViewById(R.id.line);
            // The underline and the icon switch together between focused and unfocused colours.
            int colorId = hasFocus ? R.color.xn_line_s : R.color.os_gray_secondary_color;
            line.setBackgroundColor(getResources().getColor(colorId));
            AppCompatImageView logoView = findViewById(R.id.captchaLogo);
            Drawable drawable = logoView.getDrawable();
            int logColorId = hasFocus ? R.color.xn_input_logo_color_s : R.color.xn_input_logo_color;
            int color = getResources().getColor(logColorId, null);
            // Tints the captchaLogo's current drawable in place.
            drawable.setTint(color);
        }
    }

    public interface CaptchaListener {

    }

}
