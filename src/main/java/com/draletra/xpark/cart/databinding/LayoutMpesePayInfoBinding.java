/*
 * Holds the single info text view and the spannable pay info text that concrete bindings show in
 * it.
 */
package com.draletra.xpark.cart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutMpesePayInfoBinding extends ViewDataBinding {

    public final android.widget.TextView infoView;

    /**
     * Set through setPayInfo and read by the subclass's executeBindings.
     */
    public android.text.SpannableString payInfo;

    public LayoutMpesePayInfoBinding(Object _bindingComponent, View root, int _localFieldCount, TextView infoView) {
        super(_bindingComponent, root, _localFieldCount);
        this.infoView = infoView;
    }

    public abstract void setPayInfo(android.text.SpannableString payInfo);

}
