/*
 * Holds the checkbox of one coin row and the ExchangeBean bound to it; a subclass receives the
 * checkbox through the constructor and implements setExchange.
 */
package com.draletra.xpark.cart.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.entity.ExchangeBean;

public abstract class LayoutCoinsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * The exchange last stored on this binding; it stays null until it is assigned.
   */
  public ExchangeBean mExchange;

  public LayoutCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setExchange(@Nullable ExchangeBean exchange);
}
