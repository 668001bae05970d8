/*
 * Holds the views of one shopping cart row and four bindable variables. The concrete binding
 * subclass implements each abstract setter. Each getter returns its protected field, which is null
 * until assigned. The ten view references are fixed in the constructor. The row's plus and minus
 * images and its check box are exposed for callers to attach listeners.
 */
package com.draletra.xpark.cart.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.entity.cart.CartItemBean;

/**
 * Views and variables of layout_shopping_cart_item, one cart row: data is the cart line, position
 * the row background resource, qty the row index (the gap above the row shows from the second
 * row on) and selectedBoolean the edit mode (shows the check box).
 */
public abstract class LayoutShoppingCartItemBinding extends ViewDataBinding {
  public final ImageView btnAddNum;

  public final ImageView btnReduceNum;

  public final CheckBox checkBox;

  public final ImageView imageView;

  public final TextView errorText;

  public final TextView nameText;

  public final TextView optionsText;

  public final TextView priceText;

  public final TextView qtyText;

  public final TextView skuText;

  @Bindable
  protected CartItemBean mData;

  /**
   * A boxed Boolean, so it can be null before it is first set, and unboxing it in that state
   * throws NullPointerException.
   */
  @Bindable
  protected Boolean mSelectedBoolean;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mQty;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its slots for observed variables; the
   * view arguments are stored as given.
   */
  protected LayoutShoppingCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAddNum, ImageView btnReduceNum, CheckBox checkBox, ImageView imageView,
      TextView errorText, TextView nameText, TextView optionsText, TextView priceText,
      TextView qtyText, TextView skuText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNum = btnAddNum;
    this.btnReduceNum = btnReduceNum;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.errorText = errorText;
    this.nameText = nameText;
    this.optionsText = optionsText;
    this.priceText = priceText;
    this.qtyText = qtyText;
    this.skuText = skuText;
  }

  /**
   * Implemented by the concrete subclass; getData here only returns mData.
   */
  public abstract void setData(CartItemBean data);

  public CartItemBean getData() {
    return mData;
  }

  public abstract void setSelectedBoolean(Boolean selectedBoolean);

  public Boolean getSelectedBoolean() {
    return mSelectedBoolean;
  }

  /**
   * Per the class comment, position carries a background resource, not an index, despite its name.
   */
  public abstract void setPosition(Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Per the class comment, qty carries the row index, not a quantity, despite its name.
   */
  public abstract void setQty(Integer qty);

  public Integer getQty() {
    return mQty;
  }
}
