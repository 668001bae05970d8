/*
 * Ties the views of the dialog_picture layout to typed fields: inflate builds the view tree and
 * hands its root to bind, which looks up each required child by ID. bind either returns a binding
 * holding all of them or throws, naming the first view it could not find. The root must be a
 * LinearLayout, and the same object is stored as both rootView and layout.
 */
package com.draletra.xpark.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.product.R;
import com.draletra.xpark.product.widget.PictureViewPager;

public final class DialogPictureBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView imgClose;

  public final LinearLayout layout;

  public final TextView tvPage;

  public final PictureViewPager viewpager;

  public DialogPictureBinding(LinearLayout rootView, ImageView imgClose,
      LinearLayout layout, TextView tvPage, PictureViewPager viewpager) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layout = layout;
    this.tvPage = tvPage;
    this.viewpager = viewpager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogPictureBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static DialogPictureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets layout params that suit it, then attaches by hand below;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPictureBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the missing
    // view for the exception below.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Not looked up by ID: the root itself serves as layout, and this cast fails if the root is
      // another type.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.viewpager;
      PictureViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new DialogPictureBinding((LinearLayout) rootView, imgClose, layout, tvPage,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
