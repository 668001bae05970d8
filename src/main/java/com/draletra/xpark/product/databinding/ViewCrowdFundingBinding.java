/*
 * Holds the views of the crowdfunding block and nothing else. Unlike the flash-sale bindings, it
 * declares no bound variable and no setter, so callers write the amounts, the progress and the
 * day, hour, minute and second counters straight into these fields. All eleven references are
 * final and set once by the constructor, whose first three arguments go unchanged to
 * ViewDataBinding.
 */
package com.draletra.xpark.product.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for the crowdfunding block: amounts, progress and the time left.
 */
public abstract class ViewCrowdFundingBinding extends ViewDataBinding {
    public final TextView tvActualAmount;
    public final TextView labelTime;
    public final LinearLayout layoutTimeLeft;
    public final TextView tvTargetAmount;
    /**
     * A plain ProgressBar whose range is not set here, so the caller must fit values to that range
     * before calling setProgress.
     */
    public final ProgressBar progressBar;
    public final TextView tvDay;
    public final TextView tvHour;
    public final TextView tvMinute;
    public final TextView tvProgress;
    public final TextView tvSecond;
    public final TextView tvTitle;

    public ViewCrowdFundingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvActualAmount, TextView labelTime, LinearLayout layoutTimeLeft,
            TextView tvTargetAmount, ProgressBar progressBar, TextView tvDay, TextView tvHour,
            TextView tvMinute, TextView tvProgress, TextView tvSecond, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvActualAmount = tvActualAmount;
        this.labelTime = labelTime;
        this.layoutTimeLeft = layoutTimeLeft;
        this.tvTargetAmount = tvTargetAmount;
        this.progressBar = progressBar;
        this.tvDay = tvDay;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvProgress = tvProgress;
        this.tvSecond = tvSecond;
        this.tvTitle = tvTitle;
    }
}
