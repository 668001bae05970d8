/*
 * Holds the views of one checkout row together with two bindable variables, the cart line and its
 * flag. The concrete binding subclass implements the two abstract setters. The getters return the
 * protected fields, which stay null until something assigns them. All seven view references are
 * set once in the constructor and never change.
 */
package com.draletra.xpark.cart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.entity.cart.CartItemBean;

/**
 * Views and variables of layout_checkout_product, one checkout row: item is the cart line,
 * statusFlag its row index (the divider above the row shows from the second row on).
 */
public abstract class LayoutCheckoutProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOptions;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvSku;

  /**
   * A plain View, not a TextView, so it can only be shown, hidden or restyled, not given text.
   */
  @NonNull
  public final View viewSaleStatus;

  @Bindable
  protected CartItemBean mItem;

  @Bindable
  protected Integer mStatusFlag;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its slots for observed variables from
   * it.
   */
  protected LayoutCheckoutProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct, TextView tvName, TextView tvOptions, TextView tvPrice, TextView tvQty,
      TextView tvSku, View viewSaleStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvName = tvName;
    this.tvOptions = tvOptions;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvSku = tvSku;
    this.viewSaleStatus = viewSaleStatus;
  }

  /**
   * Abstract, so how the row reacts to a new item lives in the concrete subclass; getItem only
   * reads mItem.
   */
  public abstract void setItem(@Nullable CartItemBean item);

  @Nullable
  public CartItemBean getItem() {
    return mItem;
  }

  public abstract void setStatusFlag(@Nullable Integer statusFlag);

  /**
   * An Integer rather than an int, so this returns null until a flag has been set.
   */
  @Nullable
  public Integer getStatusFlag() {
    return mStatusFlag;
  }
}
