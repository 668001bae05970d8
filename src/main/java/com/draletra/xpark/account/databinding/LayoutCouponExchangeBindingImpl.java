/*
 * Binds one CouponExchangeBean to an item layout: name, formatted discount, required points and
 * validity range. The bean is set through setVariable with the data id or through
 * setCouponExchange, which marks bit 0x1 and requests a rebind. executeBindings then reads the
 * four bean values, formats the discount with PriceUtil and the points through a string resource,
 * and writes all four text views together. Nothing is observed, so changes inside the bean show
 * only after it is set again or the binding is invalidated.
 */
package com.draletra.xpark.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.account.R;
import com.draletra.xpark.common.entity.CouponExchangeBean;

import com.zenvanix.library.mvvm.BR;

public class LayoutCouponExchangeBindingImpl extends LayoutCouponExchangeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlCouponInfo, 5);
        // The exchange button and the coupon info container are looked up by id only; no
        // expression writes to them, so their tags are not cleared below.
        sViewsWithIds.put(R.id.btnExchange, 6);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public LayoutCouponExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutCouponExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing is observable; slots 1 to 4 feed the text views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNeedPoint.setTag(null);
        this.tvDateRange.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside mask 0x3, the only mask used, so it rewrites every text view. It
                // also replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setCouponExchange((CouponExchangeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponExchange(CouponExchangeBean CouponExchange) {
        this.couponExchange = CouponExchange;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponExchangeNeedPoint = null;
        java.lang.String couponExchangeName = null;
        java.lang.String couponExchangeDiscount = null;
        java.lang.String couponExchangeInDateRange = null;
        com.draletra.xpark.common.entity.CouponExchangeBean couponExchange = this.couponExchange;
        java.lang.String needPointText = null;
        java.lang.String priceText = null;

        // Both bits lead to the same work: every value is reread and all four views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value stays null, and formatPrice and getString still run
                // on those nulls.
                if (couponExchange != null) {
                    // read couponExchange.inDateRange
                    couponExchangeInDateRange = couponExchange.inDateRange();
                    // read couponExchange.discount
                    couponExchangeDiscount = couponExchange.getDiscount();
                    // read couponExchange.needPoint
                    couponExchangeNeedPoint = couponExchange.getNeedPoint();
                    // read couponExchange.name
                    couponExchangeName = couponExchange.getName();
                }


                    // read PriceUtil.formatPrice(couponExchange.discount)
                    priceText = com.draletra.xpark.common.utils.PriceUtil.INSTANCE.formatPrice(couponExchangeDiscount);


                    // The points value is an argument to the resource format string, so the text
                    // comes from the resource with the value filled in.
                    needPointText = tvNeedPoint.getResources().getString(R.string.Point_NeedExchange, couponExchangeNeedPoint);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNeedPoint, needPointText);
            // The date range is written exactly as the bean returns it, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateRange, couponExchangeInDateRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, couponExchangeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
    }
    // dirty flags: 0x1L couponExchange, 0x2L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
