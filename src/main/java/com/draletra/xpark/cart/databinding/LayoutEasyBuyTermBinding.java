/*
 * Declares the views and variables for one easy-buy term row: a select box, a divider, and two
 * text views for the term info and the term count. Concrete bindings implement the setters that
 * push a term bean and a row index into these views.
 */
package com.draletra.xpark.cart.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutEasyBuyTermBinding extends ViewDataBinding {

    public final android.view.View dividerView;
    public final android.widget.TextView termInfoView;
    public final android.widget.TextView termsView;

    public final android.widget.CheckBox selectBox;
    /**
     * Holds the bean last passed to setEasyBuyTerm; the subclass reads it during binding.
     */
    public com.draletra.xpark.common.entity.EasyBuyTermBean easyBuyTerm;
    public java.lang.Integer index;

    public LayoutEasyBuyTermBinding(Object _bindingComponent, View root, int _localFieldCount, CheckBox selectBox, View divider, TextView termInfoView, TextView termsView) {
        super(_bindingComponent, root, _localFieldCount);
        this.selectBox = selectBox;
        this.dividerView = divider;
        this.termInfoView = termInfoView;
        this.termsView = termsView;
    }

    public abstract void setEasyBuyTerm(com.draletra.xpark.common.entity.EasyBuyTermBean easyBuyTerm);

    public abstract void setIndex(java.lang.Integer index);

}
