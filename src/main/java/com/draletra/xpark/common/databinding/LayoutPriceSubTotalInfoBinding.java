package com.draletra.xpark.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.entity.cart.SubTotalBean;

/**
 * Data binding for the price sub total info layout.
 */
public abstract class LayoutPriceSubTotalInfoBinding extends ViewDataBinding {
  /**
   * The viewBinding titleText.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The viewBinding priceText.
   */
  @NonNull
  public final TextView priceText;

  /**
   * The viewBinding divider.
   */
  @NonNull
  public final View divider;

  /**
   * The data subTotal.
   */
  public SubTotalBean subTotal;

  /**
   * The data flag.
   */
  public Integer flag;

  /**
   * Subclasses supply the views from their mapped bindings array. The local field count passes
   * through unchanged.
   */
  public LayoutPriceSubTotalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView priceText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.priceText = priceText;
    this.divider = divider;
  }

  /**
   * The implementation marks the sub total dirty and requests a rebind. The texts change on the
   * next executeBindings pass.
   */
  public abstract void setSubTotal(@Nullable SubTotalBean subTotal);

  public abstract void setFlag(@Nullable Integer flag);
}
