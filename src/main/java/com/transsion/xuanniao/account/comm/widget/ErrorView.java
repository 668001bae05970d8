/*
 * A text view for one error message; only the attribute constructor exists, so it is made from
 * layouts.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The error line under the login inputs.
 */
public class ErrorView extends TextView {

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setErrorText(String text) {
        setText(text);
    }
}
