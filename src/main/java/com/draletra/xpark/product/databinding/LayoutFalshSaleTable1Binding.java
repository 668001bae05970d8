/*
 * Wraps a LinearLayout as a ViewBinding; getRoot returns the view held in the public root field.
 */
package com.draletra.xpark.product.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutFalshSaleTable1Binding implements ViewBinding {
    public LinearLayout root;

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
