/*
 * Abstract data binding for the region chooser layout. It exposes the tab bar, content container,
 * region list and title bar, and holds the ChooseRegionViewModel bound into them;
 * ActivityChooseRegionBindingImpl supplies the views and the binding logic.
 */
package com.draletra.xpark.main.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.draletra.xpark.common.widget.TitleBarView;
import com.draletra.xpark.main.region.ChooseRegionViewModel;

public abstract class ActivityChooseRegionBinding extends ViewDataBinding {
  public final TabLayout mTabLayout;

  public final RelativeLayout rlContentView;

  public final RecyclerView rvRegionListView;

  public final TitleBarView titleBarView;

  /**
   * Assigned by setViewModel and read when the bindings run.
   */
  public ChooseRegionViewModel mViewModel;

  public ActivityChooseRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout mTabLayout, RelativeLayout rlContentView, RecyclerView rvRegionListView,
      TitleBarView titleBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTabLayout = mTabLayout;
    this.rlContentView = rlContentView;
    this.rvRegionListView = rvRegionListView;
    this.titleBarView = titleBarView;
  }

  public abstract void setViewModel(ChooseRegionViewModel viewModel);
}
