/*
 * ViewBinding over a LinearLayout; getRoot returns the root field, which callers may assign
 * directly.
 */
package com.draletra.xpark.product.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutGoodsdetailsInfoBinding implements ViewBinding {
    public LinearLayout root;

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
