/*
 * Binds an already inflated toolbar layout whose root is a Toolbar containing two ImageViews, a
 * LinearLayout and a TextView. bind resolves those four children by id in a fixed order and
 * returns a binding with final fields. If a child is absent, it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.draletra.xpark.product.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.product.R;

public final class LayoutHomeToolbarBinding implements ViewBinding {
    @NonNull
    public final Toolbar root;
    @NonNull
    public final ImageView imgEarth;
    @NonNull
    public final ImageView imgMenu;
    @NonNull
    public final LinearLayout layoutSearch;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvSearch;

    public LayoutHomeToolbarBinding(@NonNull Toolbar root, @NonNull ImageView imgEarth, @NonNull ImageView imgMenu, @NonNull LinearLayout layoutSearch, @NonNull Toolbar toolbar, @NonNull TextView tvSearch) {
        this.root = root;
        this.imgEarth = imgEarth;
        this.imgMenu = imgMenu;
        this.layoutSearch = layoutSearch;
        this.toolbar = toolbar;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return this.root;
    }

    @NonNull
    public static LayoutHomeToolbarBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // The order is img_earth, img_menu, layout_search, tv_search. When several are missing
            // only the earliest is named; for example, missing img_menu and tv_search reports
            // img_menu.
            id = R.id.img_earth;
            final ImageView imgEarth = ViewBindings.findChildViewById(rootView, id);
            if (imgEarth == null) {
                break missingId;
            }

            id = R.id.img_menu;
            final ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
            if (imgMenu == null) {
                break missingId;
            }

            id = R.id.layout_search;
            final LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }

            // The toolbar field is the root view itself, not a child lookup, so it can never
            // trigger the missing-view path; root and toolbar end up as the same object.
            final Toolbar toolbar = (Toolbar) rootView;

            id = R.id.tv_search;
            final TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // Requires a Toolbar root; a different root type throws ClassCastException instead of
            // building the binding.
            return new LayoutHomeToolbarBinding((Toolbar) rootView, imgEarth, imgMenu, layoutSearch,
                    toolbar, tvSearch);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
