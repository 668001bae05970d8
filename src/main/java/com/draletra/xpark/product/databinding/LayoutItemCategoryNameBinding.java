/*
 * Wraps a RelativeLayout as a ViewBinding; getRoot returns the view assigned to the public root.
 */
package com.draletra.xpark.product.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutItemCategoryNameBinding implements ViewBinding {
    public RelativeLayout root;

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
