/*
 * ViewBinding over a RelativeLayout root, which getRoot returns from the public rootView field.
 */
package com.draletra.xpark.product.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class LoadingDialogBinding implements ViewBinding {

    public RelativeLayout rootView;


    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
