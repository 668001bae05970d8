/*
 * Wraps a ConstraintLayout root for ViewBinding; getRoot simply returns the public, non-final
 * rootView field, which starts null.
 */
package com.draletra.xpark.bbs.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutMainBannerBinding implements ViewBinding {
    public ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
