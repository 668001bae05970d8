/*
 * Wraps a plain View as a ViewBinding; getRoot returns the root field.
 */
package com.draletra.xpark.product.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutLineBinding implements ViewBinding {
    public View root;

    @Override
    public View getRoot() {
        return root;
    }
}
