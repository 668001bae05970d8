/*
 * Declares the header binding's shared state: the four TextViews passed in by the subclass
 * constructor, the items list and address fields, and abstract setters. The implementation fills
 * in those setters to store a value and schedule a rebind.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.draletra.xpark.common.entity.order.OrderAddressBean;

import java.util.ArrayList;

public abstract class LayoutOrderInfoHeaderBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Raw ArrayList. The implementation reads only its size, so the element type is never checked.
   */
  public ArrayList mItems;
  public final TextView itemsLabelView;

  /**
   * There is no getter for the address; only the setter and the subclass read this field.
   */
  public OrderAddressBean mAddress;
  public final TextView addressView;

  public final TextView nameView;

  public final TextView telephoneView;

  public LayoutOrderInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemsLabelView, TextView addressView, TextView nameView, TextView telephoneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsLabelView = itemsLabelView;
    this.addressView = addressView;
    this.nameView = nameView;
    this.telephoneView = telephoneView;
  }

  public abstract void setItems(@Nullable ArrayList Items);

  @Nullable
  public ArrayList getItems() {
    return mItems;
  }

  public abstract void setAddress(@Nullable OrderAddressBean Address);

}
