/*
 * Abstract base of the coupon screen binding: keeps the coupon list view that the concrete
 * subclass passes in, plus the view model field that the subclass assigns in setViewModel.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.account.coupon.CouponViewModel;

public abstract class FragmentCouponBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView rvCouponList;
    public CouponViewModel viewModel;

    public FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvCouponList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCouponList = rvCouponList;
    }

    public abstract void setViewModel(CouponViewModel vm);
}
