/*
 * Holds references to the submit button, order total text, content layout, info list and title bar
 * of a payment screen. It declares no bindable inputs, so callers fill these views directly.
 */
package com.draletra.xpark.cart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.common.widget.TitleBarView;

public abstract class ActivityPaymentMpesaBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final TextView tvOrderTotal;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView mpesaInfoList;

    @NonNull
    public final TitleBarView titleBarView;


    /**
     * Subclasses must pass the views in this parameter order. Because btnSubmit and tvOrderTotal
     * are both TextView, swapping them would compile and bind the wrong view.
     */
    public ActivityPaymentMpesaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView btnSubmit, TextView tvOrderTotal, LinearLayout contentLayout,
                                       RecyclerView mpesaInfoList, TitleBarView titleBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.tvOrderTotal = tvOrderTotal;
        this.contentLayout = contentLayout;
        this.mpesaInfoList = mpesaInfoList;
        this.titleBarView = titleBarView;
    }
}
