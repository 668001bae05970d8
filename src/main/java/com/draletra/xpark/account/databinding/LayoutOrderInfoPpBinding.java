/*
 * Binds an order detail block. It holds seven row layouts, two RecyclerViews for prices and
 * products, text views for status, header, contact, warehouse, address and order number, and two
 * dividers. Five @Bindable values drive it: a status code, a hidden flag, the order bean and two
 * adapters. Each value is changed through its own abstract setter and read back through a plain
 * getter that returns the field as-is. Every getter returns null until its field is assigned, and
 * this class imposes no order on the setters.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.draletra.xpark.account.adapter.OrderInfoPPProductAdapter;
import com.draletra.xpark.common.adapter.PriceInfoAdapter;
import com.draletra.xpark.common.entity.order.OrderPPBean;

public abstract class LayoutOrderInfoPpBinding extends ViewDataBinding {
  public final LinearLayout rl1;
  public final LinearLayout rl2;
  public final LinearLayout rl3;
  public final LinearLayout rl4;
  public final LinearLayout rl5;
  public final LinearLayout rl6;
  public final LinearLayout rl7;
  public final RecyclerView priceInfoList;
  public final RecyclerView productList;
  public final TextView statusText;
  public final TextView headerText;
  public final TextView telephoneText;
  public final TextView adminNameText;
  public final TextView warehouseText;
  public final TextView addressText;
  public final TextView mobileText;
  public final TextView orderNumberText;
  public final View vLine;
  public final View vLine1;

  /**
   * Boxed, so null stays distinct from any code. Unboxing a null getStatusCode() into an int
   * throws NullPointerException.
   */
  @Bindable
  public Integer mStatusCode;

  /**
   * An Integer rather than a boolean, so it can be null or any number. This class gives none of
   * those values a meaning.
   */
  @Bindable
  public Integer mHidden;

  /**
   * Holds an adapter object rather than data, and getPriceInfo returns that same stored instance.
   */
  @Bindable
  public PriceInfoAdapter mPriceInfo;

  /**
   * The order data itself, which is null until setOrderPP assigns it.
   */
  @Bindable
  public OrderPPBean mOrderPP;

  /**
   * Also an adapter instance, returned unchanged by getProductAdapter.
   */
  @Bindable
  public OrderInfoPPProductAdapter mProductAdapter;

  /**
   * The parameters come in runs of one type: seven LinearLayouts, two RecyclerViews, eight
   * TextViews and two Views. A misordered call therefore compiles but wires fields to the wrong
   * views, for example priceInfoList to the product list.
   */
  public LayoutOrderInfoPpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rl1, LinearLayout rl2, LinearLayout rl3, LinearLayout rl4, LinearLayout rl5,
      LinearLayout rl6, LinearLayout rl7, RecyclerView priceInfoList, RecyclerView productList,
      TextView statusText, TextView headerText, TextView telephoneText, TextView adminNameText,
      TextView warehouseText, TextView addressText, TextView mobileText, TextView orderNumberText,
      View vLine, View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rl7 = rl7;
    this.priceInfoList = priceInfoList;
    this.productList = productList;
    this.statusText = statusText;
    this.headerText = headerText;
    this.telephoneText = telephoneText;
    this.adminNameText = adminNameText;
    this.warehouseText = warehouseText;
    this.addressText = addressText;
    this.mobileText = mobileText;
    this.orderNumberText = orderNumberText;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  /**
   * All five setters are abstract and accept null, and setting one does not touch the other four
   * fields here.
   */
  public abstract void setStatusCode(@Nullable Integer statusCode);

  @Nullable
  public Integer getStatusCode() {
    return mStatusCode;
  }

  public abstract void setHidden(@Nullable Integer hidden);

  @Nullable
  public Integer getHidden() {
    return mHidden;
  }

  public abstract void setPriceInfo(@Nullable PriceInfoAdapter priceInfo);

  @Nullable
  public PriceInfoAdapter getPriceInfo() {
    return mPriceInfo;
  }

  public abstract void setOrderPP(@Nullable OrderPPBean orderPP);

  @Nullable
  public OrderPPBean getOrderPP() {
    return mOrderPP;
  }

  public abstract void setProductAdapter(@Nullable OrderInfoPPProductAdapter productAdapter);

  @Nullable
  public OrderInfoPPProductAdapter getProductAdapter() {
    return mProductAdapter;
  }
}
