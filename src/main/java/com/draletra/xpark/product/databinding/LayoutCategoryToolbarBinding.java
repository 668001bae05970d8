/*
 * Binds an already inflated toolbar layout. bind finds the LinearLayout layout_search and the
 * TextView tv_search under a Toolbar root and returns them in final fields, throwing when either
 * is absent. Callers pass in a view they inflated or found themselves.
 */
package com.draletra.xpark.product.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.product.R;

public final class LayoutCategoryToolbarBinding implements ViewBinding {
    @NonNull
    public final Toolbar root;
    @NonNull
    public final LinearLayout layoutSearch;
    @NonNull
    public final TextView tvSearch;

    public LayoutCategoryToolbarBinding(@NonNull Toolbar root, @NonNull LinearLayout layoutSearch, @NonNull TextView tvSearch) {
        this.root = root;
        this.layoutSearch = layoutSearch;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return this.root;
    }

    @NonNull
    public static LayoutCategoryToolbarBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // layout_search is checked first, so if both children are missing the exception names
            // layout_search, not tv_search.
            id = R.id.layout_search;
            final LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.tv_search;
            final TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // Casting rootView requires the layout root to be a Toolbar; otherwise a
            // ClassCastException replaces the missing-view error.
            return new LayoutCategoryToolbarBinding((Toolbar) rootView, layoutSearch, tvSearch);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
