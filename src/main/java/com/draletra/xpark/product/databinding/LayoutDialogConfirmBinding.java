/*
 * Binds the layout_dialog_confirm layout: a ConstraintLayout root holding a Button, an ImageView,
 * a RecyclerView and two TextViews. The inflate overloads create the view tree and hand its root
 * to bind. bind looks each child up by id in a fixed order, then either returns a binding holding
 * all five or throws naming the first one it could not find. The fields are final, so a binding
 * always refers to the views found at bind time.
 */
package com.draletra.xpark.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.product.R;

public final class LayoutDialogConfirmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvSelected;
    @NonNull
    public final TextView tvTip;

    public LayoutDialogConfirmBinding(@NonNull ConstraintLayout root, @NonNull Button btnConfirm, @NonNull ImageView imgClose, @NonNull RecyclerView recyclerView, @NonNull TextView tvSelected, @NonNull TextView tvTip) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.imgClose = imgClose;
        this.recyclerView = recyclerView;
        this.tvSelected = tvSelected;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LayoutDialogConfirmBinding inflate(@NonNull final LayoutInflater inflater) {
        // Convenience form with no parent and no attaching, so the root is returned detached and
        // without parent layout params.
        return LayoutDialogConfirmBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogConfirmBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root rather than the parent. When
        // asked, the root is added to the parent afterwards, which requires a non-null parent.
        final View root = inflater.inflate(R.layout.layout_dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LayoutDialogConfirmBinding.bind(root);
    }

    @NonNull
    public static LayoutDialogConfirmBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Lookups run btn_confirm, img_close, recyclerview, tv_selected, tv_tip. If only
            // img_close is absent, id still holds R.id.img_close at the break, and the message
            // shows its resource name.
            id = R.id.btn_confirm;
            final Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.img_close;
            final ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_selected;
            final TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
            if (tvSelected == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            final TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root cast needs a ConstraintLayout
            // root.
            return new LayoutDialogConfirmBinding((ConstraintLayout) rootView, btnConfirm, imgClose,
                    recyclerView, tvSelected, tvTip);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
