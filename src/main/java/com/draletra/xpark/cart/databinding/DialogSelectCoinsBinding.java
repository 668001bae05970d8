/*
 * Holds the views of a coin selection dialog: a close icon, the title, the root layout, the coin
 * list and a footer text. There are no bindable inputs, so callers fill the list and texts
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

public abstract class DialogSelectCoinsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView rvCoinsList;

    @NonNull
    public final TextView tvFooter;

    @NonNull
    public final TextView tvTitle;


    /**
     * The constructor parameters run in a different order from the field declarations. Subclasses
     * must pass the title second and the footer last, and since both are TextView a swap would
     * compile unnoticed.
     */
    public DialogSelectCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView ivClose, TextView tvTitle, ConstraintLayout rootLayout,
                                    RecyclerView rvCoinsList, TextView tvFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.rootLayout = rootLayout;
        this.rvCoinsList = rvCoinsList;
        this.tvFooter = tvFooter;
    }
}
