/*
 * Turns the act_service layout into typed view references. Both inflate methods parse the layout
 * without attaching it, add it to the parent by hand if asked, and then pass the root to bind.
 * bind looks up the content child by id and reuses the root itself as container. A missing child
 * ends in a NullPointerException that names the resource, and a root that is not a LinearLayout
 * fails the cast with ClassCastException.
 */
package com.draletra.xpark.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.product.R;

public final class ActServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout container;

  public ActServiceBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.content = content;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the inflated view detached, with no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false so that it returns the layout root rather than the parent.
    // If attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.act_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // container is not looked up by id; it is the same object as rootView and getRoot.
      LinearLayout container = (LinearLayout) rootView;

      return new ActServiceBinding((LinearLayout) rootView, content, container);
    }
    // getResourceName turns the numeric id held at the break into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
