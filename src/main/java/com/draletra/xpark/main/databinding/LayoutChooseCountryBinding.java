/*
 * Abstract binding for a country row that keeps the bound CountryDataBean in mCountry and exposes
 * its logo image view and name text view. The concrete subclass implements setCountry, which
 * stores the bean, marks it dirty and schedules a rebind.
 */
package com.draletra.xpark.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.entity.country.CountryDataBean;

public abstract class LayoutChooseCountryBinding extends ViewDataBinding {

    // variables
    @Bindable
    public CountryDataBean mCountry;

    // views
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final TextView nameView;

    public LayoutChooseCountryBinding(Object _bindingComponent, View _root, int _localFieldCount
                                         , ImageView logoView
            , TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
        this.nameView = nameView;
    }

    public abstract void setCountry(@Nullable CountryDataBean Country);
}
