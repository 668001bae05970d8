/*
 * View binding for a share layout with a button and two text views under a ConstraintLayout root.
 * inflate builds the view without attaching it, adds it to the parent only when asked, and then
 * hands it to bind. bind resolves each child by ID and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.draletra.xpark.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.product.R;

public final class LayoutShareBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final Button btnShare;
    public final TextView labelShare;
    public final TextView tvShare;


    public LayoutShareBinding(ConstraintLayout rootView, Button btnShare, TextView labelShare, TextView tvShare) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.labelShare = labelShare;
        this.tvShare = tvShare;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the inflated layout itself rather than the
        // parent. A true attachToParent requires a non-null parent, since addView is then called
        // on it.
        View root = inflater.inflate(R.layout.layout_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutShareBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_share;
            Button btnShare = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.label_share;
            TextView labelShare = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelShare == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            return new LayoutShareBinding((ConstraintLayout) rootView, btnShare, labelShare,
                    tvShare);
        }
        // This line is reached only by a break, with id still holding the lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
