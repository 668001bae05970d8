/*
 * Abstract data-binding base for a coupon row. It holds six child views and three bound variables:
 * a CouponBean, a position and a Boolean that toggles the checkbox's visibility. Getters return
 * the fields, and the abstract setters let the implementing class mark dirty bits and schedule a
 * rebind.
 */
package com.draletra.xpark.common.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.entity.CouponBean;

public abstract class LayoutCouponBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox selectBox;

  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIndate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  public CouponBean mCouponBean;

  /**
   * Nullable; position 0, or null because it unboxes to 0, marks the first coupon, which gets the
   * gradient background.
   */
  public Integer mPosition;

  /**
   * Controls only whether the checkbox is shown; its checked state comes from the bean's own
   * selected property.
   */
  public Boolean mSelected;

  public LayoutCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox selectBox, RelativeLayout backgroundLayout, TextView tvDescription,
      TextView tvIndate, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectBox = selectBox;
    this.backgroundLayout = backgroundLayout;
    this.tvDescription = tvDescription;
    this.tvIndate = tvIndate;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public CouponBean getCouponBean() {
    return mCouponBean;
  }

  public abstract void setCouponBean(@Nullable CouponBean couponBean);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);
}
