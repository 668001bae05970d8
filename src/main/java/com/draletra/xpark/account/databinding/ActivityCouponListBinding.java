/*
 * Holds the coupon list screen's tab bar, pager, the layout around the tabs, and the title bar. It
 * has no bound variables, and the constructor only stores the views it is given.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.draletra.xpark.common.widget.TitleBarView;

public abstract class ActivityCouponListBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public final RelativeLayout rlTableView;

  public final TitleBarView titleBarView;

  /**
   * Parameters after _localFieldCount are the views, in the same order as the fields.
   */
  public ActivityCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager, RelativeLayout rlTableView,
      TitleBarView titleBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.rlTableView = rlTableView;
    this.titleBarView = titleBarView;
  }
}
