/*
 * Holds the coupon-use screen's views as final fields that the constructor sets once, plus a
 * mutable couponType variable. ActivityCouponUseBindingImpl supplies the views from its mapped
 * array and adds the binding logic.
 */
package com.draletra.xpark.cart.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.common.widget.TitleBarView;

public abstract class ActivityCouponUseBinding extends ViewDataBinding {

    /**
     * Public and mutable; it is null until setCouponType stores a value.
     */
    public Integer couponType;
    public final TextView btnConfirm;
    public final TextView btnExchange;
    public final EditText etCouponCode;
    public final RecyclerView rvCouponList;

    public final TitleBarView titleBarView;

    public ActivityCouponUseBinding(Object bindingComponent, View root, int localFieldCount,
                                       TextView btnConfirm, TextView btnExchange, EditText etCouponCode,
                                       RecyclerView rvCouponList, TitleBarView titleBarView) {
        // localFieldCount is passed straight to ViewDataBinding; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnExchange = btnExchange;
        this.etCouponCode = etCouponCode;
        this.rvCouponList = rvCouponList;
        this.titleBarView = titleBarView;
    }
}
