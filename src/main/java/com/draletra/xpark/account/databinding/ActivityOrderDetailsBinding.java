/*
 * Declares the typed view handles and the view-model slot for the order details screen. A concrete
 * subclass fills the views from an inflated layout and implements setViewModel to store the model
 * and schedule a rebind.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.account.order.OrderDetailsViewModel;
import com.draletra.xpark.common.widget.TitleBarView;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBuyAgain;

  @NonNull
  public final RelativeLayout rlBottomOperation;

  @NonNull
  public final RecyclerView rvOrderInfo;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Holds the last model passed to setViewModel and may be null. The subclass reads it each time
   * bindings execute.
   */
  public OrderDetailsViewModel mViewModel;

  public ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBuyAgain, RelativeLayout rlBottomOperation, RecyclerView rvOrderInfo,
      TitleBarView titleBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyAgain = btnBuyAgain;
    this.rlBottomOperation = rlBottomOperation;
    this.rvOrderInfo = rvOrderInfo;
    this.titleBarView = titleBarView;
  }

  public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);
}
