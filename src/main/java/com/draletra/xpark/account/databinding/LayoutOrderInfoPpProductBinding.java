/*
 * Binds one product row in the order view. It holds an image, SKU, name and options text, six
 * status layouts, a total row, a divider and one @Bindable OrderProductPPBean. The views are fixed
 * when constructed, setOrderProduct is abstract, and getOrderProduct reads back mOrderProduct,
 * which is null until set.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.draletra.xpark.common.entity.order.OrderProductPPBean;

public abstract class LayoutOrderInfoPpProductBinding extends ViewDataBinding {
  public final ImageView productImageView;
  public final LinearLayout canceledLayout;
  public final LinearLayout invoicedLayout;
  public final LinearLayout orderedLayout;
  public final LinearLayout refundedLayout;
  public final LinearLayout returnedLayout;
  public final LinearLayout rlRowTotal;
  public final LinearLayout shippedLayout;
  public final TextView skuText;
  public final TextView nameText;
  public final TextView optionsText;
  public final View vLine;

  /**
   * Null until setOrderProduct assigns it, so callers of getOrderProduct must check for null.
   */
  @Bindable
  public OrderProductPPBean mOrderProduct;

  /**
   * Seven LinearLayouts arrive in a row. A swap compiles and silently changes which status row,
   * for example canceledLayout or shippedLayout, each field points at.
   */
  public LayoutOrderInfoPpProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImageView, LinearLayout canceledLayout, LinearLayout invoicedLayout,
      LinearLayout orderedLayout, LinearLayout refundedLayout, LinearLayout returnedLayout,
      LinearLayout rlRowTotal, LinearLayout shippedLayout, TextView skuText, TextView nameText,
      TextView optionsText, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImageView = productImageView;
    this.canceledLayout = canceledLayout;
    this.invoicedLayout = invoicedLayout;
    this.orderedLayout = orderedLayout;
    this.refundedLayout = refundedLayout;
    this.returnedLayout = returnedLayout;
    this.rlRowTotal = rlRowTotal;
    this.shippedLayout = shippedLayout;
    this.skuText = skuText;
    this.nameText = nameText;
    this.optionsText = optionsText;
    this.vLine = vLine;
  }

  /**
   * Abstract. The subclass decides how the row looks for a given product or for null.
   */
  public abstract void setOrderProduct(@Nullable OrderProductPPBean orderProduct);

  @Nullable
  public OrderProductPPBean getOrderProduct() {
    return mOrderProduct;
  }
}
