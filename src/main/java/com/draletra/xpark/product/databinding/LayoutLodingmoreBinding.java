/*
 * Wraps a FrameLayout as a ViewBinding; getRoot returns the view currently assigned to root.
 */
package com.draletra.xpark.product.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutLodingmoreBinding implements ViewBinding {
    public FrameLayout root;

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
