/*
 * Abstract data binding for the country chooser layout. It exposes the logo, country list, empty
 * text and title bar, and holds the CountryConfigViewModel that ActivityChoseCountryBindingImpl
 * binds into them.
 */
package com.draletra.xpark.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.common.widget.TitleBarView;
import com.draletra.xpark.main.country.CountryConfigViewModel;

public abstract class ActivityChoseCountryBinding extends ViewDataBinding {
  public final ImageView imgLogo;

  public final RecyclerView rvCountryList;

  public final TextView tvEmptyView;

  public final TitleBarView titleBarView;

  /**
   * Assigned by setViewModel and read when the bindings run.
   */
  public CountryConfigViewModel mViewModel;

  public ActivityChoseCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, RecyclerView rvCountryList, TextView tvEmptyView,
      TitleBarView titleBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.rvCountryList = rvCountryList;
    this.tvEmptyView = tvEmptyView;
    this.titleBarView = titleBarView;
  }

  public abstract void setViewModel(CountryConfigViewModel viewModel);
}
