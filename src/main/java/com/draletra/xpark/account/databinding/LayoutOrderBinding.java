/*
 * Declares the binding contract for an order summary row: a bindable product adapter and order
 * plus eight view references fixed at construction. The implementing class writes the order's
 * status label, increment ID and grand total into text views and attaches the adapter to the
 * product list. getProductAdapter returns the last adapter stored, which may be null.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.account.adapter.OrderProductAdapter;
import com.draletra.xpark.common.entity.order.OrderDataBean;

public abstract class LayoutOrderBinding extends ViewDataBinding {
  /**
   * setVariable reaches this variable through BR.adapter, not through a productAdapter id.
   */
  @Bindable
  public OrderProductAdapter mProductAdapter;

  /**
   * setVariable reaches the order through BR.data. Changes made inside the order after it is set
   * are not observed by the binding.
   */
  @Bindable
  public OrderDataBean mOrder;

  @NonNull
  public final TextView viewOrderButton;

  @NonNull
  public final TextView orderIdView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  public LayoutOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView viewOrderButton, TextView orderIdView, TextView priceView,
      LinearLayout itemsLayout, RecyclerView productList, TextView labelView, View firstDivider,
      View secondDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewOrderButton = viewOrderButton;
    this.orderIdView = orderIdView;
    this.priceView = priceView;
    this.itemsLayout = itemsLayout;
    this.productList = productList;
    this.labelView = labelView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  public abstract void setProductAdapter(@Nullable OrderProductAdapter productAdapter);

  @Nullable
  public OrderProductAdapter getProductAdapter() {
    return mProductAdapter;
  }

  public abstract void setOrder(@Nullable OrderDataBean order);
}
