/*
 * LinearLayout-rooted ViewBinding whose getRoot returns the publicly writable root field
 * unchanged.
 */
package com.draletra.xpark.product.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutGoodsdetailsFeatureBinding implements ViewBinding {
    public LinearLayout root;

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
