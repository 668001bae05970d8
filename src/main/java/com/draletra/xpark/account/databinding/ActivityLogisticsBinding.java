/*
 * Base binding for the logistics screen, holding the recycler view and title bar passed in by its
 * subclass; it declares no bindable variables.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.draletra.xpark.common.widget.TitleBarView;

public abstract class ActivityLogisticsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final TitleBarView titleBarView;

  /**
   * Parameters follow the field order; the subclass takes them from bindings slots 2 and 1.
   */
  public ActivityLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleBarView titleBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBarView = titleBarView;
  }
}
