/*
 * Declares the view handles and the two bindable inputs of the payment result screen: a result
 * code and a success flag. A concrete subclass finds the views, stores the inputs through the
 * abstract setters and restyles the buttons, text and icon from them.
 */
package com.draletra.xpark.cart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.widget.TitleBarView;

public abstract class ActivityPaymentResultBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnPrimary;

    @NonNull
    public final TextView btnSecondary;

    @NonNull
    public final TitleBarView titleBarView;


    /**
     * Holds the last value given to setCode. It may be null and is read only when the views are
     * next rebound.
     */
    @Bindable
    public Integer mCode;
    @Bindable
    public Boolean mSuccess;

    /**
     * The subclass passes the three views already found in the layout, in this parameter order.
     */
    public ActivityPaymentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView btnPrimary, TextView btnSecondary, TitleBarView titleBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.titleBarView = titleBarView;
    }

    public abstract void setCode(@Nullable Integer code);

    public abstract void setSuccess(@Nullable Boolean success);
}
