/*
 * Binds an order summary footer. It holds a price-list RecyclerView, value TextViews for order
 * number, status, time, payment, shipping cost and shipping method, their label TextViews, and one
 * @Bindable OrderFooterBean. The constructor stores the views. setFooter is left to a subclass,
 * and getFooter reads back mFooter, which stays null until a footer is assigned.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.draletra.xpark.common.entity.ui.OrderFooterBean;

public abstract class LayoutOrderInfoFooterBinding extends ViewDataBinding {
  public final RecyclerView rvPriceList;
  public final TextView tvNumLabel;
  public final TextView orderNumView;
  public final TextView orderStatusView;
  public final TextView orderTimeView;
  public final TextView payMethodView;
  public final TextView tvPayMethodLabel;
  public final TextView shipAmountView;
  public final TextView tvShipCostLabel;
  public final TextView shipMethodView;
  public final TextView tvShipMethodLabel;
  public final TextView tvStatusLabel;
  public final TextView tvTimeLabel;

  /**
   * Null until setFooter runs, and getFooter returns it unchanged with no default.
   */
  @Bindable
  public OrderFooterBean mFooter;

  /**
   * Twelve TextView parameters share one type. Passing them in another order compiles but binds
   * fields such as orderNumView and tvNumLabel to the wrong views.
   */
  public LayoutOrderInfoFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPriceList, TextView tvNumLabel, TextView orderNumView,
      TextView orderStatusView, TextView orderTimeView, TextView payMethodView,
      TextView tvPayMethodLabel, TextView shipAmountView, TextView tvShipCostLabel,
      TextView shipMethodView, TextView tvShipMethodLabel, TextView tvStatusLabel,
      TextView tvTimeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPriceList = rvPriceList;
    this.tvNumLabel = tvNumLabel;
    this.orderNumView = orderNumView;
    this.orderStatusView = orderStatusView;
    this.orderTimeView = orderTimeView;
    this.payMethodView = payMethodView;
    this.tvPayMethodLabel = tvPayMethodLabel;
    this.shipAmountView = shipAmountView;
    this.tvShipCostLabel = tvShipCostLabel;
    this.shipMethodView = shipMethodView;
    this.tvShipMethodLabel = tvShipMethodLabel;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTimeLabel = tvTimeLabel;
  }

  /**
   * Accepts null, and the subclass decides what the footer views show in that case.
   */
  public abstract void setFooter(@Nullable OrderFooterBean footer);

  @Nullable
  public OrderFooterBean getFooter() {
    return mFooter;
  }
}
