/*
 * Holds typed references to the views of the activity_inventory layout, including a Material
 * Components TabLayout. inflate builds the tree and passes it to bind, which looks up each
 * required child by id in a fixed order and either returns the binding or throws, naming the first
 * missing one. The root LinearLayout is exposed both as rootView and as layoutRoot.
 */
package com.draletra.xpark.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.product.R;

@SuppressWarnings("all")
public final class ActivityInventoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    /**
     * The same object as rootView, assigned in bind from the root rather than by an id lookup.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final PageStatusView loadingView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * Found by the same id lookup as the other children; a missing tabLayout is reported like any
     * other missing view.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    public ActivityInventoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
            @NonNull LinearLayout layoutRoot, @NonNull PageStatusView loadingView,
            @NonNull RecyclerView recyclerview, @NonNull RelativeLayout relativeLayout,
            @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.layoutRoot = layoutRoot;
        this.loadingView = loadingView;
        this.recyclerview = recyclerview;
        this.relativeLayout = relativeLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_inventory, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInventoryBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out with id still holding that lookup's id and falls through to
        // the throw.
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // This step does no lookup, so it cannot break out. A root that is not a LinearLayout
            // throws ClassCastException here, before loadingView and the later children are
            // checked.
            LinearLayout layoutRoot = (LinearLayout) rootView;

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

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast here repeats the earlier one on the same root, so it cannot fail once that
            // one succeeded.
            return new ActivityInventoryBinding((LinearLayout) rootView, imgBack, layoutRoot,
                    loadingView, recyclerview, relativeLayout, tabLayout, toolbar, tvTitle);
        }
        // id always holds the missing view's id. For example, if tv_title alone is absent, the
        // message names tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
