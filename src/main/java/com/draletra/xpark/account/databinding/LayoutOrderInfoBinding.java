/*
 * Binds one order line item: an icon, SKU, name and options text, six status rows, a total row and
 * a selection indicator. It also holds three @Bindable values: the product, a status code and a
 * selected state. The views are fixed at construction. The values change only through abstract
 * setters that a subclass implements, and the getters only read back the m-prefixed fields. Each
 * getter returns null until a value has been assigned to its field.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.draletra.xpark.common.entity.order.OrderProductBean;

public abstract class LayoutOrderInfoBinding extends ViewDataBinding {
  public final ImageView iconView;
  public final LinearLayout canceledRow;
  public final LinearLayout invoicedRow;
  public final LinearLayout orderedRow;
  public final LinearLayout refundedRow;
  public final LinearLayout returnedRow;
  public final LinearLayout rlRowTotal;
  public final LinearLayout shippedRow;
  public final TextView skuView;
  public final TextView nameView;
  public final TextView optionsView;
  public final View selectedIndicator;

  /**
   * Null until setProduct assigns it, and getProduct returns it as-is, so callers must handle
   * null.
   */
  @Bindable
  public OrderProductBean mProduct;

  /**
   * Boxed, so "no status" can be null. Unboxing a null getStatusCode() into an int throws
   * NullPointerException.
   */
  @Bindable
  public Integer mStatusCode;

  /**
   * Also boxed and nullable. This class gives no meaning to particular numbers.
   */
  @Bindable
  public Integer mSelectedState;

  /**
   * Seven LinearLayouts and three TextViews sit in runs of the same type. A caller must pass them
   * in exactly this order, because a swap still compiles and binds the wrong row.
   */
  public LayoutOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout canceledRow, LinearLayout invoicedRow,
      LinearLayout orderedRow, LinearLayout refundedRow, LinearLayout returnedRow,
      LinearLayout rlRowTotal, LinearLayout shippedRow, TextView skuView, TextView nameView,
      TextView optionsView, View selectedIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.canceledRow = canceledRow;
    this.invoicedRow = invoicedRow;
    this.orderedRow = orderedRow;
    this.refundedRow = refundedRow;
    this.returnedRow = returnedRow;
    this.rlRowTotal = rlRowTotal;
    this.shippedRow = shippedRow;
    this.skuView = skuView;
    this.nameView = nameView;
    this.optionsView = optionsView;
    this.selectedIndicator = selectedIndicator;
  }

  /**
   * Abstract. The subclass decides how a product, or null, is shown.
   */
  public abstract void setProduct(@Nullable OrderProductBean product);

  @Nullable
  public OrderProductBean getProduct() {
    return mProduct;
  }

  public abstract void setStatusCode(@Nullable Integer statusCode);

  @Nullable
  public Integer getStatusCode() {
    return mStatusCode;
  }

  /**
   * Like the other setters, it is the intended way to change the value. Writing mSelectedState
   * directly bypasses it.
   */
  public abstract void setSelectedState(@Nullable Integer selectedState);

  @Nullable
  public Integer getSelectedState() {
    return mSelectedState;
  }
}
