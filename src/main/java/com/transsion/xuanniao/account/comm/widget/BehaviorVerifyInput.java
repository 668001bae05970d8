/*
 * Shows the status row of a behaviour verification: a prompt text, a refresh icon and an underline
 * whose look follows a three-value state. Taps on the text or the refresh icon go to the verify
 * listener's startVerify, but text taps only while unverified. setState is where the visuals
 * change, and it is first applied when the views are bound.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.transsion.xuanniao.account.R;

import unnamed.BehaviorVerifyListener;
import unnamed.SafeClickListener;

public class BehaviorVerifyInput extends FrameLayout {

    public TextView behaviorText;
    public ImageView refreshView;
    public RelativeLayout contentLayout;
    public VerifyListener verifyListener;
    /**
     * Starts at 0, the not-verified state, which bindViews applies.
     */
    public int state = 0;

    public BehaviorVerifyInput(Context context) {
        this(context, null);
    }

    public BehaviorVerifyInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.xn_view_behavior_input, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        applyStyleAttributes(typedArray);
        bindViews();
    }

    public final void bindViews() {
        contentLayout = findViewById(R.id.contentL);
        behaviorText = findViewById(R.id.tvBehavior);
        behaviorText.setOnClickListener(new VerifyClickListener());
        refreshView = findViewById(R.id.ivRefresh);
        refreshView.setOnClickListener(new VerifyClickListener());
        // Applies the initial state only after refreshView and behaviorText exist, since setState
        // touches both.
        setState(state);
    }

    public final void applyStyleAttributes(TypedArray typedArray) {
        typedArray.getString(R.styleable.InputView_hint_resource);
        boolean showLine = typedArray.getBoolean(R.styleable.InputView_show_line, true);
        View line = findViewById(R.id.line);
        line.setVisibility(showLine ? VISIBLE : INVISIBLE);
        typedArray.recycle();
    }

    public int getState() {
        return state;
    }

    // 0: not verified, 1: verified, 2: failed
    public void setState(int state) {
        this.state = state;
        View line = findViewById(R.id.line);
        if (state == 0) {
            line.setBackgroundColor(getResources().getColor(R.color.os_gray_secondary_color));
            refreshView.setVisibility(INVISIBLE);
            behaviorText.setText(R.string.xn_behavior_click);
            behaviorText.setTextColor(ContextCompat.getColor(getContext(), R.color.xn_behavior_verify_normal));
        } else if (state == 1) {
            line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.os_gray_secondary_color));
            refreshView.setVisibility(INVISIBLE);
            behaviorText.setText(R.string.xn_behavior_success);
            behaviorText.setTextColor(ContextCompat.getColor(getContext(), R.color.xn_behavior_verify_success));
        } else if (state == 2) {
            line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.os_red_basic_color));
            refreshView.setVisibility(VISIBLE);
            behaviorText.setText(R.string.xn_behavior_fail);
            behaviorText.setTextColor(ContextCompat.getColor(getContext(), R.color.xn_behavior_verify_fail));
        }
    }

    public void setVerifyListener(VerifyListener verifyListener) {
        this.verifyListener = verifyListener;
    }

    public interface VerifyListener {

    }

    public class VerifyClickListener extends SafeClickListener {

        @Override
        public void onSafeClick(View source) {
            // Text taps start verification only in state 0, so a verified or failed row ignores
            // them; the refresh icon starts it on every tap, though it is visible only after a
            // failure.
            if (source.getId() == R.id.tvBehavior) {
                if (state == 0) {
                    // The listener must be a BehaviorVerifyListener for the cast below.
                    if (verifyListener != null) {
                        ((BehaviorVerifyListener)verifyListener).startVerify();
                    }
                }
            } else if (source.getId() == R.id.ivRefresh) {
                if (verifyListener != null) {
                    ((BehaviorVerifyListener)verifyListener).startVerify();
                }
            }
        }
    }

}
