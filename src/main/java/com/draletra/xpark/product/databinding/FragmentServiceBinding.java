/*
 * Binds the fragment_service layout to typed fields: a FrameLayout container, a back image, a
 * status view, a toolbar, a title text and a WebView, all under a LinearLayout root. inflate
 * creates the tree and hands its root to bind. bind checks each required child in a fixed order
 * and stops at the first one that is absent. It then throws a NullPointerException naming that
 * view's resource, so it returns a binding only when all of them are present.
 */
package com.draletra.xpark.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.product.R;

public final class FragmentServiceBinding implements ViewBinding {
  /**
   * The LinearLayout at the root of fragment_service; layoutContainer holds this same object.
   */
  public final LinearLayout rootView;

  public final FrameLayout container;

  public final ImageView imgBack;

  public final LinearLayout layoutContainer;

  public final PageStatusView loadingView;

  public final Toolbar toolbar;

  public final TextView tvTitle;

  public final WebView webview;

  public FragmentServiceBinding(LinearLayout rootView, FrameLayout container,
      ImageView imgBack, LinearLayout layoutContainer,
      PageStatusView loadingView, Toolbar toolbar, TextView tvTitle,
      WebView webview) {
    this.rootView = rootView;
    this.container = container;
    this.imgBack = imgBack;
    this.layoutContainer = layoutContainer;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentServiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets fitting layout params and attaches it manually, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentServiceBinding bind(View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Not looked up by ID: the root itself is the container, and this cast fails if the root is
      // another type.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.loadingView;
      PageStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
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

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new FragmentServiceBinding((LinearLayout) rootView, container, imgBack,
          layoutContainer, loadingView, toolbar, tvTitle, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
