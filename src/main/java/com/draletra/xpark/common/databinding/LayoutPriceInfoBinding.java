/*
 * Declares the binding for the price info layout. Its four views are final fields that the
 * constructor fills once. The total and flag variables are set only through the abstract setters,
 * which a subclass implements so that storing a value also schedules a rebind.
 */
package com.draletra.xpark.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.common.entity.cart.TotalBean;

/**
 * Data binding for the price info layout.
 */
public abstract class LayoutPriceInfoBinding extends ViewDataBinding {
  /**
   * The viewBinding recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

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
   * The data total.
   */
  public TotalBean total;

  /**
   * The data flag.
   */
  public Integer flag;

  /**
   * Hands the component, root and local field count to ViewDataBinding first, then keeps the views
   * that the subclass has already found in the layout.
   */
  public LayoutPriceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView titleText, TextView priceText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.priceText = priceText;
    this.divider = divider;
  }

  /**
   * A subclass must store the total and mark it for rebinding; null is accepted.
   */
  public abstract void setTotal(@Nullable TotalBean total);

  /**
   * A subclass must store the flag and mark it for rebinding; null is accepted.
   */
  public abstract void setFlag(@Nullable Integer flag);
}
