/*
 * Holds the views of an address picker dialog: the title, close button, add button and address
 * list, plus the root layout. There are no bindable inputs, so callers fill and wire the views
 * directly.
 */
package com.draletra.xpark.cart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSelectAddressBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnAddNew;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView rvAddressList;

    @NonNull
    public final TextView tvTitle;


    /**
     * Subclasses must pass the views in this order. btnAddNew and tvTitle are both TextView, so
     * swapping them would compile and bind the wrong view.
     */
    public DialogSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView btnAddNew, ImageView btnClose, ConstraintLayout rootLayout,
                                      RecyclerView rvAddressList, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddNew = btnAddNew;
        this.btnClose = btnClose;
        this.rootLayout = rootLayout;
        this.rvAddressList = rvAddressList;
        this.tvTitle = tvTitle;
    }
}
