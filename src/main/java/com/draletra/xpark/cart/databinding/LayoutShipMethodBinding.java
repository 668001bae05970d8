/*
 * Declares the views for one shipping method row (a select box, notes, a price and a method
 * title). It also declares the ship method bean and row index variables, which concrete bindings
 * set through the two abstract setters.
 */
package com.draletra.xpark.cart.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.entity.ShipMethodBean;

public abstract class LayoutShipMethodBinding extends ViewDataBinding {
    public final CheckBox selectBox;
    public final TextView notesView;
    public final TextView priceView;
    public final TextView methodTitleView;

    public ShipMethodBean shipMethod;
    /**
     * The row position; the subclass shows the divider for every index except 0.
     */
    public Integer index;

    public LayoutShipMethodBinding(Object _bindingComponent, View root, int _localFieldCount,
                                   CheckBox selectBox, TextView notesView, TextView priceView, TextView methodTitleView) {
        super(_bindingComponent, root, _localFieldCount);
        this.selectBox = selectBox;
        this.notesView = notesView;
        this.priceView = priceView;
        this.methodTitleView = methodTitleView;
    }

    public abstract void setShipMethod(ShipMethodBean shipMethod);

    public abstract void setIndex(Integer index);
}
