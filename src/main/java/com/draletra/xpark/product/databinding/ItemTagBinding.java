/*
 * Wraps a TextView as a ViewBinding; getRoot hands back the publicly assignable root field.
 */
package com.draletra.xpark.product.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemTagBinding implements ViewBinding {
    public TextView root;

    @Override
    public TextView getRoot() {
        return root;
    }
}
