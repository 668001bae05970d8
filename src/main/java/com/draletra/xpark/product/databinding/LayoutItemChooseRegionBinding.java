/*
 * ViewBinding over a RelativeLayout whose getRoot returns the publicly assignable root field
 * directly.
 */
package com.draletra.xpark.product.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutItemChooseRegionBinding implements ViewBinding {
    public RelativeLayout root;

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
