/*
 * Binds a page-loading layout whose ConstraintLayout root holds a single PageStatusView. inflate
 * creates the layout unattached, optionally adds it to a parent, and passes it to bind, which
 * resolves the status view by ID.
 */
package com.draletra.xpark.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.product.R;

public final class PageLoadingBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final PageStatusView loadingView;


    public PageLoadingBinding(ConstraintLayout rootView, PageStatusView loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PageLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument inflate passes a null parent and false, so the flag may be true only when
     * parent is non-null.
     */
    public static PageLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.page_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PageLoadingBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.loadingView;
            PageStatusView loadingView = (PageStatusView) ViewBindings.findChildViewById(rootView, id);
            // A missing status view breaks out of the block so that the failing ID can be reported
            // by resource name in the NullPointerException below.
            if (loadingView == null) {
                break missingId;
            }

            return new PageLoadingBinding((ConstraintLayout) rootView, loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
