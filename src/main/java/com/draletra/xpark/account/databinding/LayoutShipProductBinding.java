/*
 * Declares the four text views and the ShipProductBean variable of a shipped-product row, and
 * leaves setProduct abstract so the implementing binding decides how the value reaches the views.
 * The subclass constructor hands in the views and they stay fixed; only product changes.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.entity.order.ShipProductBean;

public abstract class LayoutShipProductBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView shipMethodLabel;
    public final TextView quantityText;
    public final TextView shipNoLabel;
    public ShipProductBean product;

    public LayoutShipProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
        , android.widget.TextView shipMethodLabel
        , android.widget.TextView quantityText
        , android.widget.TextView shipNoLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.shipMethodLabel = shipMethodLabel;
        this.quantityText = quantityText;
        this.shipNoLabel = shipNoLabel;
    }

    public abstract void setProduct(ShipProductBean product);
}
