/*
 * Wraps a ConstraintLayout as a ViewBinding; getRoot returns the view last stored in root, with no
 * lookup or inflation.
 */
package com.draletra.xpark.product.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutGoodsdetailsGoodslistBinding implements ViewBinding {
    public ConstraintLayout root;

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
