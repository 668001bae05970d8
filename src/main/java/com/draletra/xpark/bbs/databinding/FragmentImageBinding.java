/*
 * Wraps the fragment_image layout: a FrameLayout root holding one ImageView, image_banner. inflate
 * builds the tree, optionally adds it to parent, and then calls bind. bind either returns a
 * binding holding both views or throws a NullPointerException naming image_banner.
 */
package com.draletra.xpark.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletra.xpark.bbs.R;

/** Binds R.layout.fragment_image (written as the view-binding generator would leave it). */
public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageBanner;

  private FragmentImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageBanner) {
    this.rootView = rootView;
    this.imageBanner = imageBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, so the returned view is the layout root and not parent;
    // attachment is done explicitly just below.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    // addView runs only when attachToParent is true, and parent must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    int id;
    // A null image_banner breaks to the throw; the constructor is reached only when the view
    // exists.
    missingId: {
      id = R.id.image_banner;
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentImageBinding((FrameLayout) rootView, imageBanner);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
