/*
 * Binds the fragment_bbs_page layout to typed fields: app bar, collapsing toolbar, banner pager,
 * tab indicator, view pager, refresh layout, status view and assorted images and containers.
 * inflate builds the layout and passes its root to bind. bind finds each required child by id in
 * field order and returns a binding holding all twenty-one references. A missing child makes it
 * throw a NullPointerException naming the first id it could not find. getRoot returns the root
 * LinearLayout, which is also exposed as layoutContainer.
 */
package com.draletra.xpark.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.common.widget.XparkRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds references only. Through bind, every field points to a view in the inflated hierarchy,
 * while the public constructor accepts any views without checking them.
 */
public final class FragmentBbsPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgPost;

  @NonNull
  public final BannerViewPager layoutBanner;

  /**
   * bind sets this to the root itself, so it is the same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutViewpager;

  @NonNull
  public final PageStatusView loadingView;

  @NonNull
  public final RelativeLayout mineNoSubscribe;

  @NonNull
  public final ViewPager mineViewPager;

  @NonNull
  public final XparkRefreshLayout refreshlayout;

  @NonNull
  public final MagicIndicator tabBbs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed as plain View, so the lookup for vBottomBg accepts a view of any class carrying that id.
   */
  @NonNull
  public final View vBottomBg;

  @NonNull
  public final ImageView viewBg;

  /**
   * Copies the twenty-one arguments into their fields one for one. Their order must match the call
   * in bind, because several parameters share a type and a swap would still compile.
   */
  public FragmentBbsPageBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout banner, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgClock, @NonNull ImageView imgPost,
      @NonNull BannerViewPager layoutBanner, @NonNull LinearLayout layoutContainer,
      @NonNull RelativeLayout layoutMessage, @NonNull LinearLayout layoutSearch,
      @NonNull RelativeLayout layoutViewpager, @NonNull PageStatusView loadingView,
      @NonNull RelativeLayout mineNoSubscribe, @NonNull ViewPager mineViewPager,
      @NonNull XparkRefreshLayout refreshlayout, @NonNull MagicIndicator tabBbs,
      @NonNull Toolbar toolbar, @NonNull TextView tvSearch, @NonNull View vBottomBg,
      @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imgAvatar = imgAvatar;
    this.imgClock = imgClock;
    this.imgPost = imgPost;
    this.layoutBanner = layoutBanner;
    this.layoutContainer = layoutContainer;
    this.layoutMessage = layoutMessage;
    this.layoutSearch = layoutSearch;
    this.layoutViewpager = layoutViewpager;
    this.loadingView = loadingView;
    this.mineNoSubscribe = mineNoSubscribe;
    this.mineViewPager = mineViewPager;
    this.refreshlayout = refreshlayout;
    this.tabBbs = tabBbs;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.vBottomBg = vBottomBg;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists. Passing a null parent is permitted only when
   * attachToParent is false, because addView is called on parent otherwise.
   */
  @NonNull
  public static FragmentBbsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root correct layout params
    // but leaves it detached. Attachment happens only through the explicit addView.
    View root = inflater.inflate(R.layout.fragment_bbs_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching, so when a break leaves the block, id identifies
   * exactly the view that was not found.
   */
  @NonNull
  public static FragmentBbsPageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      ConstraintLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.img_post;
      ImageView imgPost = ViewBindings.findChildViewById(rootView, id);
      if (imgPost == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      BannerViewPager layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      // This cast runs after seven lookups. A root that is not a LinearLayout throws
      // ClassCastException here instead of producing the missing-id message.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.layout_message;
      RelativeLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_viewpager;
      RelativeLayout layoutViewpager = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewpager == null) {
        break missingId;
      }

      id = R.id.loadingView;
      PageStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mine_no_subscribe;
      RelativeLayout mineNoSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (mineNoSubscribe == null) {
        break missingId;
      }

      id = R.id.mine_view_pager;
      ViewPager mineViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mineViewPager == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      XparkRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.tab_bbs;
      MagicIndicator tabBbs = ViewBindings.findChildViewById(rootView, id);
      if (tabBbs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Since vBottomBg is a plain View, only its absence can fail this step; its class never
      // matters.
      id = R.id.vBottomBg;
      View vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Argument order follows the constructor. layoutContainer and the cast root are the same
      // object, passed in two positions.
      return new FragmentBbsPageBinding((LinearLayout) rootView, appBarLayout, banner,
          collapsingToolbarLayout, imgAvatar, imgClock, imgPost, layoutBanner, layoutContainer,
          layoutMessage, layoutSearch, layoutViewpager, loadingView, mineNoSubscribe, mineViewPager,
          refreshlayout, tabBbs, toolbar, tvSearch, vBottomBg, viewBg);
    }
    // For example, if mine_view_pager is absent, id equals R.id.mine_view_pager, and the message
    // carries its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
