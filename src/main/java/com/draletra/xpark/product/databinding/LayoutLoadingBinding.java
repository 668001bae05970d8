/*
 * ConstraintLayout-rooted ViewBinding; getRoot returns the public root field as is, without
 * inflating or looking anything up.
 */
package com.draletra.xpark.product.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingBinding implements ViewBinding {
    public ConstraintLayout root;

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
