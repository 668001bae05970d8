/*
 * Holds direct references to the views of the product details screen so callers can skip repeated
 * lookups. An instance is made in one direction: an inflate overload inflates the layout and
 * passes its root to bind. bind finds every required child by id in a fixed order and calls the
 * constructor only when all of them are present. The first absent view stops the search and
 * becomes a NullPointerException that names its id. Every field is final, so a built instance
 * never changes, and getRoot returns the top LinearLayout for use as a content view or as a child.
 */
package com.draletra.xpark.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.product.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * {@link ViewBinding} class for the layout {@code activity_product_details.xml}.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {

  /**
   * Top view of the inflated layout, returned by getRoot; bind gets it by casting the view it was
   * given, so it is the same object as contentLayout.
   */
  @NonNull public final LinearLayout root;

  @NonNull public final TextView addressInfo;

  /**
   * The banner pager and its indicator come from the bannerview and indicator libraries; this
   * class only stores them and does not connect one to the other.
   */
  @NonNull public final BannerViewPager banner;

  @NonNull public final Button buyButton;

  @NonNull public final Button cartButton;

  @NonNull public final ImageView vipImage;

  @NonNull public final ImageView backImage;

  @NonNull public final ImageView cartImage;

  @NonNull public final ImageView collectImage;

  @NonNull public final ImageView liveChatImage;

  @NonNull public final ImageView serviceImage;

  @NonNull public final ImageView shareImage;

  @NonNull public final IndicatorView indicatorView;

  @NonNull public final TextView addressLabel;

  @NonNull public final TextView pickupLabel;

  @NonNull public final TextView selectedLabel;

  @NonNull public final LinearLayout backLayout;

  @NonNull public final LinearLayout buyLayout;

  @NonNull public final RelativeLayout cartLayout;

  @NonNull public final RelativeLayout collectLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and root are two names for
   * one LinearLayout.
   */
  @NonNull public final LinearLayout contentLayout;

  @NonNull public final LinearLayout countdownLayout;

  @NonNull public final LinearLayout featureLayout;

  @NonNull public final RelativeLayout moreLayout;

  @NonNull public final RelativeLayout pickupLayout;

  @NonNull public final RelativeLayout selectLayout;

  @NonNull public final RelativeLayout serviceLayout;

  @NonNull public final LinearLayout shareLayout;

  @NonNull public final RelativeLayout shipToLayout;

  @NonNull public final View cartLine;

  @NonNull public final View selectLine;

  @NonNull public final View serviceLine;

  @NonNull public final View shipToLine;

  @NonNull public final View starLine;

  /**
   * Status widget from the common module; like every other field here it must be present in the
   * layout or bind throws.
   */
  @NonNull public final PageStatusView loadingView;

  @NonNull public final TextView pickupInfo;

  /**
   * The three lists are bound without an adapter or layout manager; setting those up is left to
   * the code that holds the binding.
   */
  @NonNull public final RecyclerView commentList;

  @NonNull public final RecyclerView moreList;

  @NonNull public final RecyclerView shopList;

  @NonNull public final Toolbar toolbar;

  @NonNull public final TextView countdownText;

  @NonNull public final TextView finalPrice;

  @NonNull public final TextView nameText;

  @NonNull public final TextView oldPrice;

  @NonNull public final TextView selectSkuText;

  @NonNull public final TextView skuText;

  /**
   * Assigns each parameter to its field without checking for null, so the non-null promise on the
   * fields rests on bind, which calls this only after every lookup has succeeded. Code that calls
   * this constructor directly takes on that promise itself.
   */
  public ActivityProductDetailsBinding(@NonNull LinearLayout root,
      @NonNull TextView addressInfo, @NonNull BannerViewPager banner, @NonNull Button buyButton,
      @NonNull Button cartButton, @NonNull ImageView vipImage, @NonNull ImageView backImage,
      @NonNull ImageView cartImage, @NonNull ImageView collectImage,
      @NonNull ImageView liveChatImage, @NonNull ImageView serviceImage,
      @NonNull ImageView shareImage, @NonNull IndicatorView indicatorView,
      @NonNull TextView addressLabel, @NonNull TextView pickupLabel, @NonNull TextView selectedLabel,
      @NonNull LinearLayout backLayout, @NonNull LinearLayout buyLayout,
      @NonNull RelativeLayout cartLayout, @NonNull RelativeLayout collectLayout,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout countdownLayout,
      @NonNull LinearLayout featureLayout, @NonNull RelativeLayout moreLayout,
      @NonNull RelativeLayout pickupLayout, @NonNull RelativeLayout selectLayout,
      @NonNull RelativeLayout serviceLayout, @NonNull LinearLayout shareLayout,
      @NonNull RelativeLayout shipToLayout, @NonNull View cartLine, @NonNull View selectLine,
      @NonNull View serviceLine, @NonNull View shipToLine, @NonNull View starLine,
      @NonNull PageStatusView loadingView, @NonNull TextView pickupInfo,
      @NonNull RecyclerView commentList, @NonNull RecyclerView moreList,
      @NonNull RecyclerView shopList, @NonNull Toolbar toolbar, @NonNull TextView countdownText,
      @NonNull TextView finalPrice, @NonNull TextView nameText, @NonNull TextView oldPrice,
      @NonNull TextView selectSkuText, @NonNull TextView skuText) {
    this.root = root;
    this.addressInfo = addressInfo;
    this.banner = banner;
    this.buyButton = buyButton;
    this.cartButton = cartButton;
    this.vipImage = vipImage;
    this.backImage = backImage;
    this.cartImage = cartImage;
    this.collectImage = collectImage;
    this.liveChatImage = liveChatImage;
    this.serviceImage = serviceImage;
    this.shareImage = shareImage;
    this.indicatorView = indicatorView;
    this.addressLabel = addressLabel;
    this.pickupLabel = pickupLabel;
    this.selectedLabel = selectedLabel;
    this.backLayout = backLayout;
    this.buyLayout = buyLayout;
    this.cartLayout = cartLayout;
    this.collectLayout = collectLayout;
    this.contentLayout = contentLayout;
    this.countdownLayout = countdownLayout;
    this.featureLayout = featureLayout;
    this.moreLayout = moreLayout;
    this.pickupLayout = pickupLayout;
    this.selectLayout = selectLayout;
    this.serviceLayout = serviceLayout;
    this.shareLayout = shareLayout;
    this.shipToLayout = shipToLayout;
    this.cartLine = cartLine;
    this.selectLine = selectLine;
    this.serviceLine = serviceLine;
    this.shipToLine = shipToLine;
    this.starLine = starLine;
    this.loadingView = loadingView;
    this.pickupInfo = pickupInfo;
    this.commentList = commentList;
    this.moreList = moreList;
    this.shopList = shopList;
    this.toolbar = toolbar;
    this.countdownText = countdownText;
    this.finalPrice = finalPrice;
    this.nameText = nameText;
    this.oldPrice = oldPrice;
    this.selectSkuText = selectSkuText;
    this.skuText = skuText;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout return type, so callers can use
   * the result without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * For use without a parent: inflates detached and binds, exactly as inflate(inflater, null,
   * false).
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies the
   * root's layout params and inflater.inflate returns the layout's own root, which bind needs.
   * Attaching happens afterwards through addView, which means parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child with ViewBindings.findChildViewById, which searches the views
   * beneath rootView. The labeled block works as an early exit: a missing view breaks out while id
   * still holds the id just tried, and the code after the block turns that id into the error.
   * Every lookup finishes before the constructor runs, so a partly filled binding is never
   * returned.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that
    // failed, for the message at the end.
    int id;
    // Lookups run in the listed order, and the first null ends the search, so later ids are never
    // checked and one call reports one missing view. For example, if both btn_cart and tv_sku are
    // absent, the exception names btn_cart.
    missingId: {
      id = R.id.address_info;
      // findChildViewById is generic, so the result is cast to the variable's type on assignment;
      // a view of another class under this id throws ClassCastException instead of taking the
      // missing-view path.
      TextView addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.btn_cart;
      Button cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.image_vip;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.img_cart;
      ImageView cartImage = ViewBindings.findChildViewById(rootView, id);
      if (cartImage == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
        break missingId;
      }

      id = R.id.img_livechat;
      ImageView liveChatImage = ViewBindings.findChildViewById(rootView, id);
      if (liveChatImage == null) {
        break missingId;
      }

      id = R.id.img_service;
      ImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.label_address;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.label_pickup;
      TextView pickupLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickupLabel == null) {
        break missingId;
      }

      id = R.id.label_selected;
      TextView selectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedLabel == null) {
        break missingId;
      }

      id = R.id.layout_back;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.layout_buy;
      LinearLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.layout_cart;
      RelativeLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      RelativeLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      // Obtained by a cast, not a lookup, so it has no null check; a root that is not a
      // LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.layout_countdown;
      LinearLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownLayout == null) {
        break missingId;
      }

      id = R.id.layout_feature;
      LinearLayout featureLayout = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout == null) {
        break missingId;
      }

      id = R.id.layout_more;
      RelativeLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.layout_pickup;
      RelativeLayout pickupLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupLayout == null) {
        break missingId;
      }

      id = R.id.layout_select;
      RelativeLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.layout_service;
      RelativeLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.layout_shipto;
      RelativeLayout shipToLayout = ViewBindings.findChildViewById(rootView, id);
      if (shipToLayout == null) {
        break missingId;
      }

      id = R.id.line_cart;
      View cartLine = ViewBindings.findChildViewById(rootView, id);
      if (cartLine == null) {
        break missingId;
      }

      id = R.id.line_select;
      View selectLine = ViewBindings.findChildViewById(rootView, id);
      if (selectLine == null) {
        break missingId;
      }

      id = R.id.line_service;
      View serviceLine = ViewBindings.findChildViewById(rootView, id);
      if (serviceLine == null) {
        break missingId;
      }

      id = R.id.line_shipto;
      View shipToLine = ViewBindings.findChildViewById(rootView, id);
      if (shipToLine == null) {
        break missingId;
      }

      id = R.id.line_star;
      View starLine = ViewBindings.findChildViewById(rootView, id);
      if (starLine == null) {
        break missingId;
      }

      id = R.id.loadingView;
      PageStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pickup_info;
      TextView pickupInfo = ViewBindings.findChildViewById(rootView, id);
      if (pickupInfo == null) {
        break missingId;
      }

      id = R.id.recyclerview_comment;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.recyclerview_more;
      RecyclerView moreList = ViewBindings.findChildViewById(rootView, id);
      if (moreList == null) {
        break missingId;
      }

      id = R.id.recyclerview_shop;
      RecyclerView shopList = ViewBindings.findChildViewById(rootView, id);
      if (shopList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_counttime;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.tv_final_price;
      TextView finalPrice = ViewBindings.findChildViewById(rootView, id);
      if (finalPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_sku;
      TextView selectSkuText = ViewBindings.findChildViewById(rootView, id);
      if (selectSkuText == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView skuText = ViewBindings.findChildViewById(rootView, id);
      if (skuText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root cast repeats the one
      // already done for contentLayout.
      return new ActivityProductDetailsBinding((LinearLayout) rootView, addressInfo, banner,
          buyButton, cartButton, vipImage, backImage, cartImage, collectImage, liveChatImage,
          serviceImage, shareImage, indicatorView, addressLabel, pickupLabel, selectedLabel,
          backLayout, buyLayout, cartLayout, collectLayout, contentLayout, countdownLayout,
          featureLayout, moreLayout, pickupLayout, selectLayout, serviceLayout, shareLayout,
          shipToLayout, cartLine, selectLine, serviceLine, shipToLine, starLine, loadingView,
          pickupInfo, commentList, moreList, shopList, toolbar, countdownText, finalPrice, nameText,
          oldPrice, selectSkuText, skuText);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry, so a layout lacking btn_cart gives a message ending in id/btn_cart rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this, so an inflate call on a layout that lacks any one of these views
    // fails instead of returning a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
