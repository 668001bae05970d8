/*
 * Turns the activity_comments layout into twelve typed references: the root, the same root again
 * as container, and ten children found by id. inflate parses the layout detached, attaches it by
 * hand on request, and always finishes in bind. bind searches for the children in a fixed order
 * and either builds the binding or throws for the first id it cannot find. Field names differ from
 * the ids in the layout, so the id used for each field is the one set just before its lookup in
 * bind.
 */
package com.draletra.xpark.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.product.R;

public final class ActivityCommentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PageStatusView loadingView;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioNew;

  @NonNull
  public final RadioButton radioPicture;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are stored in the order given; several share a type (three RadioButtons, two
   * ImageViews, two TextViews), so swapped arguments of the same type would still compile.
   */
  public ActivityCommentsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView moreButton, @NonNull LinearLayout container,
      @NonNull PageStatusView loadingView, @NonNull RadioButton radioAll,
      @NonNull RadioButton radioNew, @NonNull RadioButton radioPicture,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView saveText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.container = container;
    this.loadingView = loadingView;
    this.radioAll = radioAll;
    this.radioNew = radioNew;
    this.radioPicture = radioPicture;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.saveText = saveText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root; attaching happens on the next line so
    // that bind always receives that root. attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. Lookups run in
    // this order, so if img_more and toolbar are both absent, the message names img_more, the
    // earlier one.
    missingId: {
      id = R.id.img_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      // The root doubles as container with no lookup, so a root that is not a LinearLayout fails
      // here with ClassCastException rather than through the missing-view path.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.loadingView;
      PageStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.radio_all;
      RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radio_new;
      RadioButton radioNew = ViewBindings.findChildViewById(rootView, id);
      if (radioNew == null) {
        break missingId;
      }

      id = R.id.radio_picture;
      RadioButton radioPicture = ViewBindings.findChildViewById(rootView, id);
      if (radioPicture == null) {
        break missingId;
      }

      // The field recyclerView is filled from the id recyclerview, all lower case.
      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root is cast again for the rootView
      // argument and is the same object as container.
      return new ActivityCommentsBinding((LinearLayout) rootView, backButton, moreButton,
          container, loadingView, radioAll, radioNew, radioPicture, recyclerView, toolbar, saveText,
          titleText);
    }
    // Only a missing child reaches this point; the root itself is never checked for null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
