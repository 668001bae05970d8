/*
 * Abstract data-binding base for the flash-sale screen. It holds seven views found by id in the
 * layout and the current ProductsViewModel. A subclass supplies those views through the
 * constructor, implements setViewModel, and decides when the view model's data reaches the views.
 */
package com.draletra.xpark.product.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.draletra.xpark.common.widget.TitleBarView;
import com.draletra.xpark.product.flash.ProductsViewModel;
import com.obrerio.widget.banner.BannerLayoutView;

public abstract class ActivityFlashSaleBinding extends ViewDataBinding {
  @NonNull
  public final BannerLayoutView bannerLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TabLayout timeTabLayout;

  @NonNull
  public final LinearLayout remainLayout;

  @NonNull
  public final TextView remainValueText;

  /**
   * Public and not final: setViewModel in the implementation writes it, and each rebind pass reads
   * it; it may be null.
   */
  public ProductsViewModel mViewModel;

  public ActivityFlashSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerLayoutView bannerLayout, AppBarLayout appBarLayout, RecyclerView productList,
      TitleBarView titleBar, TabLayout timeTabLayout, LinearLayout remainLayout,
      TextView remainValueText) {
    // _localFieldCount sets how many observed-field slots the base class keeps; the implementation
    // passes 4, one per LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.appBarLayout = appBarLayout;
    this.productList = productList;
    this.titleBar = titleBar;
    this.timeTabLayout = timeTabLayout;
    this.remainLayout = remainLayout;
    this.remainValueText = remainValueText;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ProductsViewModel viewModel);
}
