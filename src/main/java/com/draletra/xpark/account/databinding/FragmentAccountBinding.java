/*
 * Holds direct references to the account screen's views, plus three values (user info, promo code
 * and badge count), on top of ViewDataBinding. The constructor receives every view already
 * resolved and stores it in a final field, so callers reach views without any lookup. The three
 * setters are abstract, so a concrete subclass decides how each value reaches the views. Unlike
 * the order-info bindings in this package, the value fields here carry no @Bindable mark and have
 * no getters.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.common.entity.user.PromoCodeInfoBean;
import com.draletra.xpark.common.entity.user.UserInfoBean;
import com.draletra.xpark.common.widget.TitleBarView;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  public final TextView btnAllOrder;
  public final TextView btnCancel;
  public final TextView btnComplete;
  public final LinearLayout btnCoupon;
  public final LinearLayout btnFavorite;
  public final TextView btnPending;
  public final LinearLayout btnPoint;
  public final TextView btnProcess;
  public final ImageView btnSetting;
  public final ImageView imgBanner;
  public final ImageView imgFlag;
  public final ImageView ivAvatar;
  public final ImageView ivExpand;
  public final LinearLayout llPromoCode;
  public final LinearLayout rlInfo1;
  public final RelativeLayout rlOrderInfo;
  public final RelativeLayout rlService;
  public final RecyclerView rvOurService;
  public final TitleBarView titleBarView;
  public final TextView tvCouponCount;
  public final TextView tvEmail;
  public final TextView tvFavoriteCount;
  public final TextView tvPointCount;
  public final TextView tvServiceLabel;
  public final LinearLayout tvUserInfoLL;
  public final TextView tvUserName;
  public final View viewHeader;

  /**
   * Public and writable. Assigning this field directly does not call setUserInfo, so anything that
   * setter does is skipped. The same holds for promoCode and badgeCount below.
   */
  public UserInfoBean userInfo;
  public PromoCodeInfoBean promoCode;
  public Integer badgeCount;

  /**
   * The first three arguments go to ViewDataBinding, and the rest are stored one-to-one in the
   * fields. Many share a type (eight TextViews, six LinearLayouts, five ImageViews), so passing
   * two of them in the wrong order still compiles but points the fields at the wrong views.
   */
  public FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAllOrder, TextView btnCancel, TextView btnComplete, LinearLayout btnCoupon,
      LinearLayout btnFavorite, TextView btnPending, LinearLayout btnPoint, TextView btnProcess,
      ImageView btnSetting, ImageView imgBanner, ImageView imgFlag, ImageView ivAvatar,
      ImageView ivExpand, LinearLayout llPromoCode, LinearLayout rlInfo1,
      RelativeLayout rlOrderInfo, RelativeLayout rlService, RecyclerView rvOurService,
      TitleBarView titleBarView, TextView tvCouponCount, TextView tvEmail,
      TextView tvFavoriteCount, TextView tvPointCount, TextView tvServiceLabel,
      LinearLayout tvUserInfoLL, TextView tvUserName, View viewHeader) {
    // Java requires the superclass call to come first, so the root and field count reach
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllOrder = btnAllOrder;
    this.btnCancel = btnCancel;
    this.btnComplete = btnComplete;
    this.btnCoupon = btnCoupon;
    this.btnFavorite = btnFavorite;
    this.btnPending = btnPending;
    this.btnPoint = btnPoint;
    this.btnProcess = btnProcess;
    this.btnSetting = btnSetting;
    this.imgBanner = imgBanner;
    this.imgFlag = imgFlag;
    this.ivAvatar = ivAvatar;
    this.ivExpand = ivExpand;
    this.llPromoCode = llPromoCode;
    this.rlInfo1 = rlInfo1;
    this.rlOrderInfo = rlOrderInfo;
    this.rlService = rlService;
    this.rvOurService = rvOurService;
    this.titleBarView = titleBarView;
    this.tvCouponCount = tvCouponCount;
    this.tvEmail = tvEmail;
    this.tvFavoriteCount = tvFavoriteCount;
    this.tvPointCount = tvPointCount;
    this.tvServiceLabel = tvServiceLabel;
    this.tvUserInfoLL = tvUserInfoLL;
    this.tvUserName = tvUserName;
    this.viewHeader = viewHeader;
  }

  /**
   * Abstract. The subclass supplies the body, and null is an accepted argument.
   */
  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

  public abstract void setPromoCode(@Nullable PromoCodeInfoBean promoCode);

  /**
   * Takes a boxed Integer, so null is a legal value distinct from zero, and the subclass decides
   * what null shows.
   */
  public abstract void setBadgeCount(@Nullable Integer badgeCount);
}
