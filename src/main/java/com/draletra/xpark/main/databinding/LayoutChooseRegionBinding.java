/*
 * Abstract binding for a region row that keeps the bound IRegion in mRegion and exposes its single
 * name text view; the subclass implements setRegion, which also starts watching the region for
 * property changes.
 */
package com.draletra.xpark.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.entity.region.IRegion;

public abstract class LayoutChooseRegionBinding extends ViewDataBinding {

    // variables
    @Bindable
    public IRegion mRegion;

    // views
    @NonNull
    public final TextView nameView;

    public LayoutChooseRegionBinding(Object _bindingComponent, View _root, int _localFieldCount
                                        , TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }

    public abstract void setRegion(@Nullable IRegion Region);
}
