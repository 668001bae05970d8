/*
 * ViewBinding whose root is a LinearLayout, read straight from the public rootView field by
 * getRoot.
 */
package com.draletra.xpark.product.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutRefreshBinding implements ViewBinding {

    public LinearLayout rootView;


    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
