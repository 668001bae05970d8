/*
 * Combines a country-code label and a phone-number field into one inflated widget configured from
 * the InputView styleable. The constructor inflates the layout and passes the TypedArray to
 * applyAttributes, which reads hint, underline visibility and maximum length and then recycles the
 * array. After that, initViews wires the focus, click and text listeners. Focus on the number
 * field recolors both underlines and dims or restores the code label. setPhoneAndCC splits a
 * combined code-and-number string, and setCc pads the label according to the code's length.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.BidiFormatter;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.transsion.xuanniao.account.R;

import unnamed.DpUtils;
import unnamed.SafeClickListener;

/**
 * 带国际码输入框
 *
 */

public class PhoneInput extends FrameLayout {
    public EditText editText;
    public TextView ccView;
    /**
     * Wraps the country code with a left-to-right heuristic so the code keeps its order inside a
     * right-to-left layout.
     */
    public BidiFormatter bidiFormatter;

    public PhoneInput(Context context) {
        // Passes null attributes, so defaults apply: the underline is shown, no hint is set and
        // there is no length limit.
        this(context, null);
    }

    public PhoneInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.xn_phone_input, this, true);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        // Must run before initViews. It recycles the TypedArray, so the array cannot be read after
        // this call.
        applyAttributes(attributes);
        initViews();
    }

    public final void initViews() {
        bidiFormatter = BidiFormatter.getInstance();
        editText = findViewById(R.id.edit);
        editText.addTextChangedListener(new NoOpTextWatcher());
        ccView = findViewById(R.id.cc);
        ccView.setOnClickListener(new CcClickListener());
        editText.setOnFocusChangeListener(new PhoneFocusChangeListener());
    }

    public class PhoneFocusChangeListener implements android.view.View.OnFocusChangeListener {

        @Override
        public void onFocusChange(android.view.View v, boolean hasFocus) {
            // Both the number underline and the code underline follow the number field's focus,
            // not the focus of the code label.
            findViewById(R.id.line).setBackgroundColor(getResources().getColor(hasFocus ? R.color.xn_line_s : R.color.os_gray_secondary_color));
            findViewById(R.id.ccLine).setBackgroundColor(getResources().getColor(hasFocus ? R.color.xn_line_s : R.color.os_gray_secondary_color));
            ccView.setTextAppearance(hasFocus ? R.style.font_black_14 : R.style.font_black_14_t40);
        }
    }


    public class CcClickListener extends SafeClickListener {

        @Override
        public void onSafeClick(View v) {
            if (v.getId() == R.id.cc) {
            }
        }
    }

    public class NoOpTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Only input that splits into exactly two parts is applied. For example, "86-12345" sets the
     * number to "12345" and the code to "+86". "86-" splits into one part, because trailing empty
     * strings are dropped, and "1-2-3" splits into three, so both leave the fields unchanged.
     */
    public void setPhoneAndCC(String phoneNumber) {
        if (phoneNumber != null && phoneNumber.contains("-")) {
            String[] ccPhone = phoneNumber.split("-");
            if (ccPhone.length == 2) {
                setText(ccPhone[1]);
                setCc("+" + ccPhone[0]);
            }
        }
    }

    public void setText(String s) {
        editText.setText(s);
        Editable etext = editText.getText();
        // Moves the cursor to the end of the new text so that further typing appends to it.
        editText.setSelection(etext.length());
    }

    public String getCc() {
        return ccView.getText().toString();
    }

    public void setCc(String text) {
        ccView.setText(bidiFormatter.unicodeWrap(text, TextDirectionHeuristics.LTR));
        // Padding depends on the trimmed length, including the plus sign. For example, "+86" has
        // length 3 and gets 10dp left and 8dp right. Blank text, or a length outside 2 to 5, keeps
        // the previous padding.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim())) {
            switch (text.trim().length()) {
                case 2:
                    ccView.setPadding(DpUtils.dpToPx(getContext(), 16.0F), 0, DpUtils.dpToPx(getContext(), 10.0F), 0);
                    break;
                case 3:
                    ccView.setPadding(DpUtils.dpToPx(getContext(), 10.0F), 0, DpUtils.dpToPx(getContext(), 8.0F), 0);
                    break;
                case 4:
                    ccView.setPadding(DpUtils.dpToPx(getContext(), 5.0F), 0, DpUtils.dpToPx(getContext(), 4.0F), 0);
                    break;
                case 5:
                    ccView.setPadding(DpUtils.dpToPx(getContext(), 1.0F), 0, DpUtils.dpToPx(getContext(), 0.0F), 0);
                    break;
            }
        }
    }

    public EditText getEdit() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public final void applyAttributes(TypedArray attributes) {
        String hint = attributes
                .getString(R.styleable.InputView_hint_resource);
        boolean show_line = attributes.getBoolean(R.styleable.InputView_show_line, true);
        findViewById(R.id.line).setVisibility(show_line ? View.VISIBLE : View.INVISIBLE);
        // Assigned here because applyAttributes runs before initViews, which looks up the same
        // view again.
        editText = findViewById(R.id.edit);
        if (hint != null && !hint.isEmpty()) {
            editText.setHint(hint);
        }
        int maxLength = attributes
                .getInteger(R.styleable.InputView_max_length, -1);
        if (maxLength >= 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        attributes.recycle();
    }

    public interface InputListener {
    }

    public void setInputListener(InputListener inputListener) {
    }

    public interface EditFocusListener {
    }

    public void setEditFocus(EditFocusListener editFocusListener) {
    }
}
