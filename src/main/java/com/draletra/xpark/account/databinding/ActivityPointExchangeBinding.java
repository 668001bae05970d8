/*
 * Declares typed handles for the point exchange screen's container, list, title bar, text view and
 * divider, plus a view-model slot. A subclass fills the views from the inflated layout and
 * implements setViewModel.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.account.point.PointExchangeViewModel;
import com.draletra.xpark.common.widget.TitleBarView;

public abstract class ActivityPointExchangeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvPoints;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final View vDivider;

  /**
   * Holds the last model given to setViewModel and may be null. The subclass reads it whenever
   * bindings run.
   */
  public PointExchangeViewModel mViewModel;

  public ActivityPointExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, RecyclerView rvPoints,
      TitleBarView titleBarView, TextView tvDisplay, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.rvPoints = rvPoints;
    this.titleBarView = titleBarView;
    this.tvDisplay = tvDisplay;
    this.vDivider = vDivider;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable PointExchangeViewModel viewModel);
}
