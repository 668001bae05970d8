/*
 * Wraps a LinearLayout root for ViewBinding; getRoot returns the public, non-final rootView, null
 * until assigned.
 */
package com.draletra.xpark.bbs.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutItemDialogBinding implements ViewBinding {
    public LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
