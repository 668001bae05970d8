/*
 * Declares the shopping-cart layout's views and its three bindable variables: select-all, editing
 * and the cart view model. A subclass receives each view through the constructor and implements
 * the three setters. The two getters only return the stored Boolean, so they give null until a
 * value has been assigned.
 */
package com.draletra.xpark.cart.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.cart.CartViewModel;
import com.draletra.xpark.common.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RecyclerView rvCartList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPrice;

  /**
   * Written by setSelectAll and read when the subclass rebinds the select-all checkbox.
   */
  public Boolean mSelectAll;

  /**
   * Written by setEditing; when the subclass rebinds, a null value is treated as not editing.
   */
  public Boolean mEditing;

  /**
   * Source of the LiveData the subclass observes for checkout availability, page state, item
   * presence, refresh and total price text.
   */
  public CartViewModel mViewModel;

  public FragmentShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEdit, TextView tvCheckout, TextView tvDelete, CheckBox cbSelectAll,
      RelativeLayout layoutBottom, RecyclerView rvCartList, SmartRefreshLayout refreshLayout,
      TitleBarView titleBar, TextView tvPriceLabel, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEdit = tvEdit;
    this.tvCheckout = tvCheckout;
    this.tvDelete = tvDelete;
    this.cbSelectAll = cbSelectAll;
    this.layoutBottom = layoutBottom;
    this.rvCartList = rvCartList;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPrice = tvPrice;
  }

  @Nullable
  public Boolean getSelectAll() {
    return mSelectAll;
  }

  @Nullable
  public Boolean getEditing() {
    return mEditing;
  }

  public abstract void setSelectAll(@Nullable Boolean selectAll);

  public abstract void setEditing(@Nullable Boolean editing);

  public abstract void setViewModel(@Nullable CartViewModel viewModel);
}
