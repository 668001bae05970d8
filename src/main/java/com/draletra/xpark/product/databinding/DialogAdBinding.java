/*
 * Holds references to the views of the ad dialog layout. inflate builds the view tree and passes
 * its root to bind, which requires two child images. bind throws a NullPointerException naming the
 * first image it cannot find; otherwise the constructor stores both with the ConstraintLayout
 * root.
 */
package com.draletra.xpark.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.product.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

/**
 * {@link ViewBinding} class for the layout {@code dialog_ad.xml}.
 */
public final class DialogAdBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  /**
   * A RoundedImageView from the roundedimageview library, so the view with id img_ad must be of
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull public final RoundedImageView adImage;

  @NonNull public final ImageView closeImage;

  public DialogAdBinding(@NonNull ConstraintLayout root, @NonNull RoundedImageView adImage,
      @NonNull ImageView closeImage) {
    this.root = root;
    this.adImage = adImage;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true, which then
   * needs a non-null parent.
   */
  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_ad;
      RoundedImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed, so a root of the
      // wrong class shows up here rather than earlier.
      return new DialogAdBinding((ConstraintLayout) rootView, adImage, closeImage);
    }
    // For example, if only img_close is absent, id still equals R.id.img_close and the message
    // ends in id/img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
