/*
 * Provides one account field that sorts its text into a phone number, an e-mail address or an
 * account name, and reshapes itself to match. Every edit goes through the shared text watcher into
 * refreshInputStyle. That method shows either the country-code area (phone) or an icon (e-mail or
 * account), and swaps the length cap between 15, 100 and 50 characters. Focus changes recolour the
 * underlines and icon, report the entered type to analytics on blur, and stamp a last-focus time
 * on the presenter reached through the edit-focus listener. Tapping the country code opens the
 * country picker for a result, and supportUserName changes what counts as e-mail.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.BidiFormatter;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.login.view.CountrySelectActivity;
import com.transsion.xuanniao.account.login.view.LoginActivity;

import unnamed.AccountEditFocusListener;
import unnamed.AccountInputListener;
import unnamed.Analytics;
import unnamed.SafeClickListener;

public class AccountInput extends FrameLayout {

    public RelativeLayout accountLeftLayout;
    public ImageView logoView;
    public TextView ccText;
    public EditText editText;
    /**
     * Text length captured in beforeTextChanged; afterTextChanged subtracts it to get the size of
     * each edit.
     */
    public int lastLength;
    /**
     * When true, only text containing '@' counts as e-mail, so letters without '@' fall into the
     * account-name type instead.
     */
    public boolean supportUserName;
    public InputListener inputListener;
    public BidiFormatter bidiFormatter;

    /**
     * A single watcher instance, attached to editText in bindViews.
     */
    public final AccountInputTextWatcher textWatcher = new AccountInputTextWatcher();

    public AccountInput(@NonNull Context context) {
        super(context);
    }

    public AccountInput(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Layout inflation, styling and view binding happen only in this constructor, so the
        // child-view fields are filled only when it is the one used.
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.xn_account_input, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        // Attributes are applied before binding; applyStyleAttributes looks up its own views and
        // recycles the TypedArray when done.
        applyStyleAttributes(typedArray);
        bindViews();
        bidiFormatter = BidiFormatter.getInstance();
    }

    public final void bindViews() {
        editText = findViewById(R.id.edit);
        accountLeftLayout = findViewById(R.id.accountLeftL);
        ccText = findViewById(R.id.cc);
        logoView = findViewById(R.id.logo);
        ccText.setOnClickListener(new CountryCodeClickListener());
        editText.setOnFocusChangeListener(new AccountFocusListener());
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Checks phone first, then e-mail. The two tests cannot both pass, because phone needs all
     * digits while e-mail needs an '@' or a non-digit character. setFilters replaces any earlier
     * filter, so after every edit the cap matches the latest type.
     */
    public final void refreshInputStyle(int changeValue) {
        if (isPhoneInput(getText())) {
            logoView.setVisibility(GONE);
            accountLeftLayout.setVisibility(VISIBLE);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        } else if (isEmailInput(getText())) {
            logoView.setVisibility(VISIBLE);
            accountLeftLayout.setVisibility(GONE);
            logoView.setImageResource(R.drawable.xn_icon_email);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            setLogoColor(editText.hasFocus());
        } else {
            logoView.setVisibility(VISIBLE);
            accountLeftLayout.setVisibility(GONE);
            logoView.setImageResource(R.drawable.xn_icon_account);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            setLogoColor(editText.hasFocus());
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

    // With user names supported only text containing '@' is e-mail; otherwise any non-numeric text is.
    public final boolean isEmailInput(String treasure) {
        if (TextUtils.isEmpty(treasure)) {
            return false;
        }
        if (supportUserName) {
            return treasure.contains("@");
        }
        // Without user-name support, any non-empty text that is not all digits counts as e-mail:
        // "abc" and "12a" give true, "0801" gives false.
        return !(!TextUtils.isEmpty(treasure) ? treasure.matches("[0-9]+") : false);
    }

    /**
     * Needs at least three characters, all ASCII digits: "080" is a phone, while "08" and "+234"
     * are not.
     */
    public boolean isPhoneInput(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        } else if (phone.length() < 0x3) {
            return false;
        } else {
            return phone.matches("[0-9]+");
        }
    }

    public String getCc() {
        return ccText.getText().toString();
    }

    public EditText getEdit() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    /**
     * Returns 3 for phone, 2 for e-mail, otherwise 1, with the same precedence as
     * refreshInputStyle. For example, "12" is too short for phone and is all digits, so it is type
     * 1.
     */
    public int getType() {
        if (isPhoneInput(getText())) {
            return 3;
        } else if (isEmailInput(getText())) {
            return 2;
        } else {
            return 1;
        }
    }

    public void setCc(String newCc) {
        // Wrapping the code as left-to-right keeps a value like "+234" in its reading order inside
        // a right-to-left layout.
        ccText.setText(bidiFormatter.unicodeWrap(newCc, TextDirectionHeuristics.LTR));
        // A null or blank code keeps the current size; otherwise a trimmed length under 5 uses
        // 14sp. For example, "+234" (4) gives 14sp and "+1 242" (6) gives 12sp.
        if (!TextUtils.isEmpty(newCc) && !TextUtils.isEmpty(newCc.trim())) {
            if (newCc.trim().length() < 0x5) {
                ccText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else {
                ccText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
        }
    }

    public void setCanShowPopView(boolean flag) {
    }

    public EditFocusListener editFocusListener;

    public void setEditFocus(EditFocusListener editFocusListener) {
        this.editFocusListener = editFocusListener;
    }

    public void setHint(String newHint) {
        editText.setHint(newHint);
    }

    public void setInputListener(InputListener newInputListener) {
        this.inputListener = newInputListener;
    }

    /**
     * Tints whatever drawable the logo holds at call time and switches the country-code text
     * between its focused and unfocused styles.
     */
    public void setLogoColor(boolean focus) {
        AppCompatImageView logoView = findViewById(R.id.logo);
        Drawable drawable = logoView.getDrawable();
        int tintColor = getResources().getColor(focus ? R.color.xn_input_logo_color_s : R.color.xn_input_logo_color, null);
        drawable.setTint(tintColor);
        ccText.setTextAppearance(focus ? R.style.font_black_14 : R.style.font_black_14_t40);
    }

    public void setSupportUserName(boolean flag) {
        supportUserName = flag;
        // Reclassifies the existing text at once, since the e-mail rule has just changed.
        refreshInputStyle(2);
    }

    /**
     * Sets the cap for the new text's own type before inserting it, so the previous type's cap
     * does not cut the value short; the cursor then moves to the end.
     */
    public void setText(String text) {
        if (isEmailInput(text)) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        } else if (isPhoneInput(text)) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        } else {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        }
        editText.setText(text);
        editText.setSelection(editText.getText().length());
    }

    public class AccountInputTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Runs before the edit lands, so this is the old length.
            lastLength = getText().length();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Passes the length change; going from 4 to 7 characters passes 3.
            AccountInput.this.refreshInputStyle(s.length() - lastLength);
        }
    }

    public class AccountFocusListener implements OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            View line = AccountInput.this.findViewById(R.id.line);
            // Both underline views share one colour chosen by focus.
            int colorId = hasFocus ? R.color.os_fill_primary_color : R.color.os_gray_secondary_color;
            line.setBackgroundColor(getResources().getColor(colorId));
            View line1 = AccountInput.this.findViewById(R.id.line1);
            line1.setBackgroundColor(getResources().getColor(colorId));
            // Reports only on blur, only without user-name support and only for non-empty text;
            // anything that is not a phone is reported as "Mail", including a two-digit entry.
            if (!hasFocus && !supportUserName && !TextUtils.isEmpty(getText())) {
                String type = isPhoneInput(getText()) ? "Phone" : "Mail";
                Analytics.getInstance(getContext()).reportAccountInput(type, getText().length());
            }
            setLogoColor(hasFocus);

            // Precondition: the registered listener must be an AccountEditFocusListener, whose
            // activity's presenter receives the focus time in milliseconds.
            if (editFocusListener != null) {
                ((AccountEditFocusListener)(editFocusListener)).activity.presenter.lastFocusTime = System.currentTimeMillis();
            }
        }
    }

    public interface InputListener {
    }

    public class CountryCodeClickListener extends SafeClickListener {

        @Override
        public void onSafeClick(View source) {
            if (source.getId() == R.id.cc) {
                // Precondition: inputListener must be an AccountInputListener. Its LoginActivity
                // supplies the current country code and name to the picker and receives the result
                // under countryRequestCode. Analytics logs the click before the launch and the
                // opening after it.
                if (inputListener != null) {
                    AccountInputListener listener = (AccountInputListener) inputListener;
                    LoginActivity activity = listener.activity;
                    Analytics.getInstance(activity).reportCountryCodeClick(listener.activity.presenter.getCountryCode());
                    Intent intent = new Intent(listener.activity, CountrySelectActivity.class);
                    intent.putExtra("countryCode", listener.activity.presenter.getCountryCode());
                    intent.putExtra("countryName", listener.activity.presenter.countryName);
                    listener.activity.startActivityForResult(intent, listener.activity.countryRequestCode);
                    Analytics.getInstance(listener.activity).reportCountrySelectOpen();
                }
            }
        }
    }

    public interface EditFocusListener {
    }

}
