/*
 * Binds a shorter footer variant that carries only payment and shipping rows. It holds three value
 * TextViews, three label TextViews and one @Bindable PPFooterBean. The views are fixed at
 * construction, setPpFooter is abstract, and getPpFooter reads back mPpFooter, which is null until
 * set.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.draletra.xpark.common.entity.ui.PPFooterBean;

public abstract class LayoutOrderInfoFooterPpBinding extends ViewDataBinding {
  public final TextView payMethodView;
  public final TextView tvPayMethodLabel;
  public final TextView shipAmountView;
  public final TextView tvShipCostLabel;
  public final TextView shipMethodView;
  public final TextView tvShipMethodLabel;

  /**
   * Starts null, and only assignment through setPpFooter or directly changes it.
   */
  @Bindable
  public PPFooterBean mPpFooter;

  /**
   * All six view parameters are TextViews stored in the order given. A swapped pair compiles but
   * puts a value where a label belongs.
   */
  public LayoutOrderInfoFooterPpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView payMethodView, TextView tvPayMethodLabel, TextView shipAmountView,
      TextView tvShipCostLabel, TextView shipMethodView, TextView tvShipMethodLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payMethodView = payMethodView;
    this.tvPayMethodLabel = tvPayMethodLabel;
    this.shipAmountView = shipAmountView;
    this.tvShipCostLabel = tvShipCostLabel;
    this.shipMethodView = shipMethodView;
    this.tvShipMethodLabel = tvShipMethodLabel;
  }

  public abstract void setPpFooter(@Nullable PPFooterBean ppFooter);

  @Nullable
  public PPFooterBean getPpFooter() {
    return mPpFooter;
  }
}
