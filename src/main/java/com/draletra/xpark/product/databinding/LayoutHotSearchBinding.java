/*
 * Wraps a TextView as a ViewBinding; getRoot returns the view held in root.
 */
package com.draletra.xpark.product.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutHotSearchBinding implements ViewBinding {
    public TextView root;

    @Override
    public TextView getRoot() {
        return root;
    }
}
