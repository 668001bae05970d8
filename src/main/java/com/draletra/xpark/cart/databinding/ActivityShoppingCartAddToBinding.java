/*
 * Exposes the loading progress bar of an add-to-cart screen. There are no bindable inputs.
 */
package com.draletra.xpark.cart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShoppingCartAddToBinding extends ViewDataBinding {

    @NonNull
    public final ContentLoadingProgressBar loadingProgress;


    public ActivityShoppingCartAddToBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, ContentLoadingProgressBar loadingProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingProgress = loadingProgress;
    }
}
