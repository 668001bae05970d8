/*
 * Base binding for the favorite-list screen. It holds the recycler view, refresh layout and title
 * bar passed in by its subclass's constructor, plus the bindable FavoriteViewModel that the
 * subclass's setter writes and getViewModel reads.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.draletra.xpark.account.favorite.FavoriteViewModel;
import com.draletra.xpark.common.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFavoriteListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;
  public final TitleBarView titleBarView;

  /**
   * Written by the subclass's setViewModel, which also marks the view model dirty and requests a
   * rebind; null until that setter runs.
   */
  @Bindable
  public FavoriteViewModel mViewModel;

  public ActivityFavoriteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleBarView titleBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBarView = titleBarView;
  }

  public abstract void setViewModel(@Nullable FavoriteViewModel viewModel);

  @Nullable
  public FavoriteViewModel getViewModel() {
    return mViewModel;
  }
}
