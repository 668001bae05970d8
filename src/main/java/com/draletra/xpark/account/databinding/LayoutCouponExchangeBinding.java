/*
 * Abstract base of the coupon-exchange item binding: keeps the exchange button, the coupon info
 * container and four text views that the concrete subclass passes in, plus the bean that
 * setCouponExchange assigns.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.entity.CouponExchangeBean;

public abstract class LayoutCouponExchangeBinding extends ViewDataBinding {
    public final android.widget.TextView btnExchange;
    public final android.widget.RelativeLayout rlCouponInfo;
    public final android.widget.TextView tvNeedPoint;
    public final android.widget.TextView tvDateRange;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvPrice;
    /**
     * Read by the subclass's executeBindings. Assigning it directly sets no dirty bit, so only
     * setCouponExchange makes the views refresh.
     */
    public CouponExchangeBean couponExchange;

    public LayoutCouponExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnExchange
        , android.widget.RelativeLayout rlCouponInfo
        , android.widget.TextView tvNeedPoint
        , android.widget.TextView tvDateRange
        , android.widget.TextView tvName
        , android.widget.TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExchange = btnExchange;
        this.rlCouponInfo = rlCouponInfo;
        this.tvNeedPoint = tvNeedPoint;
        this.tvDateRange = tvDateRange;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    public abstract void setCouponExchange(CouponExchangeBean couponExchange);
}
