/*
 * Wraps a RelativeLayout root for ViewBinding; getRoot returns the public, non-final rootView,
 * null until assigned.
 */
package com.draletra.xpark.bbs.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class SurveySingleBinding implements ViewBinding {
    public RelativeLayout rootView;

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
