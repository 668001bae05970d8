/*
 * Holds the address book screen's add button, address list and title bar, together with the view
 * model that the subclass binds to a page status widget. The views are handed in by the
 * constructor and kept in final fields.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.account.address.AddressBookViewModel;
import com.draletra.xpark.common.widget.TitleBarView;

public abstract class ActivityAddressBookBinding extends ViewDataBinding {
  /**
   * Set only through setViewModel in the subclass; the list and add button are not driven by this
   * variable.
   */
  public AddressBookViewModel mViewModel;

  public final TextView btnAddNew;

  public final RecyclerView rvAddressList;

  public final TitleBarView titleBarView;

  public ActivityAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddNew, RecyclerView rvAddressList, TitleBarView titleBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNew = btnAddNew;
    this.rvAddressList = rvAddressList;
    this.titleBarView = titleBarView;
  }

  public abstract void setViewModel(AddressBookViewModel viewModel);
}
