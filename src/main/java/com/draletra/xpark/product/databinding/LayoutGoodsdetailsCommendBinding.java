/*
 * Wraps a LinearLayout as a ViewBinding; getRoot returns the view assigned to the public root
 * field.
 */
package com.draletra.xpark.product.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutGoodsdetailsCommendBinding implements ViewBinding {
    public LinearLayout root;

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
