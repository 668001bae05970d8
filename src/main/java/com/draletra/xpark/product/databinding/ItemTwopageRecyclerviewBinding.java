/*
 * Wraps a RecyclerView as a ViewBinding; getRoot returns whatever view is currently stored in
 * root.
 */
package com.draletra.xpark.product.databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemTwopageRecyclerviewBinding implements ViewBinding {
    public RecyclerView root;

    @Override
    public RecyclerView getRoot() {
        return root;
    }
}
