/*
 * Holds typed references to the views of the activity_goodslist layout. inflate builds the tree
 * from that layout and hands it to bind, which looks up each required child by id and then either
 * returns a binding or throws, naming the first missing view. The root view is stored twice, as
 * rootView and as layoutRoot, so both fields point at the same LinearLayout.
 */
package com.draletra.xpark.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.product.R;

@SuppressWarnings("all")
public final class ActivityGoodslistBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutBack;

    /**
     * The same object as rootView; bind takes it from the root instead of looking it up by id.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final RelativeLayout layoutSearch;

    @NonNull
    public final PageStatusView loadingView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RecyclerView recyclerviewSort;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvSearch;

    public ActivityGoodslistBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutBack, @NonNull LinearLayout layoutRoot,
            @NonNull RelativeLayout layoutSearch, @NonNull PageStatusView loadingView,
            @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerviewSort,
            @NonNull Toolbar toolbar, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.layoutBack = layoutBack;
        this.layoutRoot = layoutRoot;
        this.layoutSearch = layoutSearch;
        this.loadingView = loadingView;
        this.recyclerview = recyclerview;
        this.recyclerviewSort = recyclerviewSort;
        this.toolbar = toolbar;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodslistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodslistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params; attaching is handled separately below.
        View root = inflater.inflate(R.layout.activity_goodslist, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodslistBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out here with id still set to the missing view's id, skipping
        // the return.
        missingId: {
            id = R.id.layout_back;
            LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutBack == null) {
                break missingId;
            }

            // This step does no lookup and never breaks out. The cast throws ClassCastException if
            // the layout's root is not a LinearLayout, before any later child is checked.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.layout_search;
            RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.loadingView;
            PageStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.recyclerview_sort;
            RecyclerView recyclerviewSort = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewSort == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            return new ActivityGoodslistBinding((LinearLayout) rootView, layoutBack, layoutRoot,
                    layoutSearch, loadingView, recyclerview, recyclerviewSort, toolbar, tvSearch);
        }
        // id always holds the failing lookup's id. For example, if only recyclerview_sort is
        // absent, the message names recyclerview_sort.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
