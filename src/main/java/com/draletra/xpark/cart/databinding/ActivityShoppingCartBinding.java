/*
 * Exposes the single frame container of the shopping cart screen. There are no bindable inputs.
 */
package com.draletra.xpark.cart.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShoppingCartBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentContainer;


    public ActivityShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       FrameLayout contentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
    }
}
