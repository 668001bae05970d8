/*
 * Declares the views for one pay method row, plus the pay method bean and row index variables. The
 * views are a select box, a logo, a title, notes, a learn-more text, and a problem container with
 * its info text. Concrete bindings implement the two setters to fill these views.
 */
package com.draletra.xpark.cart.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.entity.PayMethodBean;

public abstract class LayoutPayMethodBinding extends ViewDataBinding {
    public final CheckBox selectBox;
    public final ImageView logoView;
    public final TextView learnMoreView;
    public final TextView titleView;
    public final TextView notesView;
    public final LinearLayout problemContainer;
    public final TextView problemInfoView;

    /**
     * The last bean passed to setPayMethod; the subclass reads it during binding.
     */
    public PayMethodBean payMethod;
    /**
     * The row position; the subclass uses it to decide whether the divider is shown.
     */
    public Integer index;

    public LayoutPayMethodBinding(Object _bindingComponent, View root, int _localFieldCount,
                                  CheckBox selectBox, ImageView logoView, TextView learnMoreView, TextView titleView, TextView notesView, LinearLayout problemContainer, TextView problemInfoView) {
        super(_bindingComponent, root, _localFieldCount);
        this.selectBox = selectBox;
        this.logoView = logoView;
        this.learnMoreView = learnMoreView;
        this.titleView = titleView;
        this.notesView = notesView;
        this.problemContainer = problemContainer;
        this.problemInfoView = problemInfoView;
    }

    public abstract void setPayMethod(PayMethodBean payMethod);

    public abstract void setIndex(Integer index);
}
