/*
 * Binds an order product line with image, quantity, SKU, name, options and price text and a
 * divider. It also holds two @Bindable values, a count and the OrderProductBean. The setters are
 * abstract, and the getters read the fields back, both null until set.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.draletra.xpark.common.entity.order.OrderProductBean;

public abstract class LayoutOrderProductBinding extends ViewDataBinding {
  public final ImageView productImageView;
  public final TextView quantityText;
  public final TextView skuText;
  public final TextView nameText;
  public final TextView optionsText;
  public final TextView priceText;
  public final View lineView;

  /**
   * Boxed, so the count can be null, and unboxing a null getCount() into an int throws
   * NullPointerException.
   */
  @Bindable
  public Integer mCount;

  @Bindable
  public OrderProductBean mOrderProduct;

  /**
   * Five TextViews in sequence. Passing them in another order compiles but swaps which text, such
   * as quantity or price, each field updates.
   */
  public LayoutOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImageView, TextView quantityText, TextView skuText, TextView nameText,
      TextView optionsText, TextView priceText, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImageView = productImageView;
    this.quantityText = quantityText;
    this.skuText = skuText;
    this.nameText = nameText;
    this.optionsText = optionsText;
    this.priceText = priceText;
    this.lineView = lineView;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setOrderProduct(@Nullable OrderProductBean orderProduct);

  @Nullable
  public OrderProductBean getOrderProduct() {
    return mOrderProduct;
  }
}
