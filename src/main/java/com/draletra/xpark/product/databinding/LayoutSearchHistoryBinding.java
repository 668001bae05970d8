/*
 * ViewBinding whose whole layout is one TextView, returned from the public rootView field by
 * getRoot.
 */
package com.draletra.xpark.product.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutSearchHistoryBinding implements ViewBinding {

    public TextView rootView;


    @Override
    public TextView getRoot() {
        return rootView;
    }
}
