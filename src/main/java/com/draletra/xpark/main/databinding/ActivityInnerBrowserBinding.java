/*
 * Abstract data binding for the in-app browser layout, holding its status view, title bar,
 * progress and error views and the WebView. It declares no binding variables.
 */
package com.draletra.xpark.main.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.common.widget.TitleBarView;

public abstract class ActivityInnerBrowserBinding extends ViewDataBinding {
  public final PageStatusView statusView;

  public final TitleBarView titleBar;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  public final View viewProgressBar;

  public final View webErrorView;

  public final WebView webView;

  public ActivityInnerBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageStatusView statusView, TitleBarView titleBar, View viewProgressBar, View webErrorView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.titleBar = titleBar;
    this.viewProgressBar = viewProgressBar;
    this.webErrorView = webErrorView;
    this.webView = webView;
  }
}
