/*
 * Declares typed handles for the order list screen's tab indicator, view pager and title bar, with
 * no bindable variable. A subclass supplies the views found in the inflated layout.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.draletra.xpark.common.widget.TitleBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator mTabLayout;

  @NonNull
  public final ViewPager mViewPage;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * The local field count is passed through unchanged, and the subclass gives 0 because nothing
   * here is observed.
   */
  public ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator mTabLayout, ViewPager mViewPage, TitleBarView titleBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTabLayout = mTabLayout;
    this.mViewPage = mViewPage;
    this.titleBarView = titleBarView;
  }
}
