/*
 * Binds the activity_bbs_message layout: a toolbar with a back image and title, a MagicIndicator
 * tab strip and a ViewPager, all exposed as final fields. inflate builds the tree and passes its
 * root to bind, which looks up each id in turn and throws a NullPointerException naming the first
 * missing one. The root LinearLayout is stored both as rootView and as layoutRoot.
 */
package com.draletra.xpark.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.draletra.xpark.bbs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBbsMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Tab strip from the MagicIndicator library; nothing in this class links it to viewpagerMessage,
   * so that wiring is left to the caller.
   */
  @NonNull
  public final MagicIndicator tabMessage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpagerMessage;

  public ActivityBbsMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutRoot, @NonNull MagicIndicator tabMessage,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull ViewPager viewpagerMessage) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutRoot = layoutRoot;
    this.tabMessage = tabMessage;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewpagerMessage = viewpagerMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root view itself is returned; attaching, when
    // requested, is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bbs_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbsMessageBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id left on the failing view, skipping the
    // return, so the exception below names the first missing view.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a ClassCastException results if the layout root
      // is not a LinearLayout and img_back was found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tab_message;
      MagicIndicator tabMessage = ViewBindings.findChildViewById(rootView, id);
      if (tabMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_message;
      ViewPager viewpagerMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMessage == null) {
        break missingId;
      }

      // Reached only when all five id lookups succeeded.
      return new ActivityBbsMessageBinding((LinearLayout) rootView, imgBack, layoutRoot,
          tabMessage, toolbar, tvTitle, viewpagerMessage);
    }
    // Converts the failing id into a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
