/*
 * Binds the layout_category_picture layout, whose ConstraintLayout root must contain a
 * RoundedImageView with id img. Both inflate overloads end in bind, which looks up that child and
 * builds the binding, or throws when the child is absent.
 */
package com.draletra.xpark.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.product.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class LayoutCategoryPictureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RoundedImageView image;

    public LayoutCategoryPictureBinding(@NonNull ConstraintLayout root, @NonNull RoundedImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LayoutCategoryPictureBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left detached.
        return LayoutCategoryPictureBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCategoryPictureBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // done by hand below, so bind always receives the layout root itself rather than the
        // parent.
        final View root = inflater.inflate(R.layout.layout_category_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LayoutCategoryPictureBinding.bind(root);
    }

    @NonNull
    public static LayoutCategoryPictureBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.img;
            final RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ConstraintLayout; any other view type
            // throws ClassCastException here.
            return new LayoutCategoryPictureBinding((ConstraintLayout) rootView, image);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
