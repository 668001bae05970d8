/*
 * Holds a ConstraintLayout in a public field and returns it from getRoot as this ViewBinding's
 * root view.
 */
package com.draletra.xpark.product.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutPpGoodsItemBinding implements ViewBinding {

    public ConstraintLayout rootView;


    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
