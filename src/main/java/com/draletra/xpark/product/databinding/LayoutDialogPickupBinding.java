/*
 * Binds the layout_dialog_pickup layout: a ConstraintLayout root with a Button, an ImageView, a
 * RecyclerView and a TextView. Both inflate overloads end in bind, which resolves the four
 * children by id one after another. It builds the binding only once every child is present;
 * otherwise it throws a NullPointerException carrying the resource name of the first id that
 * failed.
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

public final class LayoutDialogPickupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;

    public LayoutDialogPickupBinding(@NonNull ConstraintLayout root, @NonNull Button btnConfirm, @NonNull ImageView imgClose, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.imgClose = imgClose;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LayoutDialogPickupBinding inflate(@NonNull final LayoutInflater inflater) {
        // Shorthand that inflates with no parent and leaves the root detached.
        return LayoutDialogPickupBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogPickupBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // needs. The manual addView then attaches it only when attachToParent is true.
        final View root = inflater.inflate(R.layout.layout_dialog_pickup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LayoutDialogPickupBinding.bind(root);
    }

    @NonNull
    public static LayoutDialogPickupBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Lookup order is btn_confirm, img_close, recyclerview, tv_title. When several are
            // missing only the earliest in this order is reported; for example, a layout lacking
            // both recyclerview and tv_title fails naming recyclerview.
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

            id = R.id.tv_title;
            final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutDialogPickupBinding((ConstraintLayout) rootView, btnConfirm, imgClose,
                    recyclerView, tvTitle);
        }
        // getResourceName turns the saved id into its package:type/name form for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
