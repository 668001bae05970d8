/*
 * Wraps a ConstraintLayout as a ViewBinding; getRoot returns whatever view was last assigned to
 * root.
 */
package com.draletra.xpark.product.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemTabProductBinding implements ViewBinding {
    public ConstraintLayout root;

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
