/*
 * Binds a user-info bean, a promo-code bean and a badge count to the account screen's views. Each
 * setter stores its value, ORs one bit into mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits, derives display strings and
 * visibilities, and writes only the views whose inputs are marked. Bits 0x1, 0x2 and 0x4 stand for
 * the three values, and 0x8 forces everything. The higher bits that executeBindings ORs in live
 * only in its local copy and are never stored back.
 */
package com.draletra.xpark.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.account.R;
import com.draletra.xpark.common.entity.user.PromoCodeInfoBean;
import com.draletra.xpark.common.entity.user.UserInfoBean;

import com.zenvanix.library.mvvm.BR;
import unnamed.IconBindingAdapter;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    /**
     * No included layouts, so mapBindings fills the slots from this layout's own views alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array. Slots 10 to 29 are views looked up only
     * by id; no expression writes to them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_header, 10);
        sViewsWithIds.put(R.id.tvUserInfoLL, 11);
        sViewsWithIds.put(R.id.rlInfo1, 12);
        sViewsWithIds.put(R.id.btnFavorite, 13);
        sViewsWithIds.put(R.id.btnCoupon, 14);
        sViewsWithIds.put(R.id.btnPoint, 15);
        sViewsWithIds.put(R.id.rlOrderInfo, 16);
        sViewsWithIds.put(R.id.btnAllOrder, 17);
        sViewsWithIds.put(R.id.btnPending, 18);
        sViewsWithIds.put(R.id.btnProcess, 19);
        sViewsWithIds.put(R.id.btnComplete, 20);
        sViewsWithIds.put(R.id.btnCancel, 21);
        sViewsWithIds.put(R.id.rlService, 22);
        sViewsWithIds.put(R.id.tvServiceLabel, 23);
        sViewsWithIds.put(R.id.rvOurService, 24);
        sViewsWithIds.put(R.id.img_flag, 25);
        sViewsWithIds.put(R.id.img_banner, 26);
        sViewsWithIds.put(R.id.titleBarView, 27);
        sViewsWithIds.put(R.id.btnSetting, 28);
        sViewsWithIds.put(R.id.ivExpand, 29);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 2; made visible only when no user info is bound.
     */
    public final android.widget.TextView tvLoginHint;
    /**
     * Slot 6; receives the promo code formatted through a string resource.
     */
    public final android.widget.TextView tvPromoCode;

    public FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 30 is the total slot count: root at 0, expression-bound views at 1 to 9, id-only
        // views at 10 to 29. Adding a view to the layout changes this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Passes slot views to the base constructor in the order of its parameter list. Each cast must
     * match the view type in that slot, so a mismatch between this list and the layout throws
     * ClassCastException at inflation. The local field count is 0 because nothing observable is
     * registered, which is also why onFieldChange has no cases.
     */
    public FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.draletra.xpark.common.widget.TitleBarView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        // Views with expression bindings carry tags that mapBindings uses to find them; the tags
        // are cleared once each view is stored.
        this.ivAvatar.setTag(null);
        this.llPromoCode.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLoginHint = (android.widget.TextView) bindings[2];
        this.tvLoginHint.setTag(null);
        this.tvPromoCode = (android.widget.TextView) bindings[6];
        this.tvPromoCode.setTag(null);
        this.tvCouponCount.setTag(null);
        this.tvEmail.setTag(null);
        this.tvFavoriteCount.setTag(null);
        this.tvPointCount.setTag(null);
        this.tvUserName.setTag(null);
        // Ties the root view to this binding so later lookups on that view return this instance.
        setRootTag(root);
        // Marks every value dirty so the first executeBindings writes all bound views, even before
        // any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask tested in executeBindings (0xd, 0x9,
                // 0xa) includes it. It also replaces the all-ones start value, so
                // hasPendingBindings stays true until the first executeBindings clears it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings are included, so pending work is only this binding's own dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes the generic variable id to its typed setter. A value of the wrong type throws
        // ClassCastException, and an unknown id changes nothing and returns false.
        if (BR.data == variableId) {
            setUserInfo((UserInfoBean) variable);
        }
        else if (BR.promoCode == variableId) {
            setPromoCode((PromoCodeInfoBean) variable);
        }
        else if (BR.badgeCount == variableId) {
            // A null value casts fine and later unboxes to 0 for the avatar badge.
            setBadgeCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(UserInfoBean UserInfo) {
        // Bit 0x1 selects the user-derived views and the avatar. notifyPropertyChanged informs
        // listeners on this binding, and requestRebind schedules executeBindings rather than
        // running it now.
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setBadgeCount(Integer BadgeCount) {
        // Bit 0x4 reaches only the avatar, since only mask 0xd contains it.
        this.badgeCount = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.badgeCount);
        super.requestRebind();
    }

    @Override
    public void setPromoCode(PromoCodeInfoBean PromoCode) {
        // Bit 0x2 reaches only the promo code row, through mask 0xa.
        this.promoCode = PromoCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.promoCode);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered here, so no field change can mark
        // anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter called during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pointCount = null;
        java.lang.String couponCount = null;
        java.lang.String wishCount = null;
        java.lang.String accountEmail = null;
        java.lang.String name = null;
        java.lang.String icon = null;
        java.lang.String promoCodeString = null;
        java.lang.String promoCodeText = null;
        java.lang.String pointCountText = null;
        java.lang.String couponCountText = null;
        java.lang.String wishCountText = null;
        boolean userInfoIsNull = false;
        boolean pointCountIsNull = false;
        boolean couponCountIsNull = false;
        boolean wishCountIsNull = false;
        boolean accountEmailIsEmpty = false;
        boolean promoCodeInfoIsNull = false;
        int loginHintVisibility = 0;
        int accountEmailVisibility = 0;
        int promoCodeVisibility = 0;
        // Fields are copied into locals once, so every view in this pass is computed from the same
        // values.
        com.draletra.xpark.common.entity.user.UserInfoBean userInfo = this.userInfo;
        com.draletra.xpark.common.entity.user.PromoCodeInfoBean promoCodeInfo = this.promoCode;
        java.lang.Integer badgeCount = this.badgeCount;

        // 0xd covers userInfo, badgeCount and invalidate-all. A badge-only change (0x4) enters
        // here just to reread the icon for the avatar and skips the inner 0x9 block.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (userInfo != null) {
                    // read userInfo.pointCount
                    pointCount = userInfo.pointCount();
                    // read userInfo.name
                    name = userInfo.name();
                    // read userInfo.couponCount
                    couponCount = userInfo.couponCount();
                    // read userInfo.accountEmail
                    accountEmail = userInfo.accountEmail();
                    // read userInfo.wishCount
                    wishCount = userInfo.wishCount();
                }

                    // read userInfo == null
                    userInfoIsNull = (userInfo) == (null);
                if((dirtyFlags & 0x9L) != 0) {
                    if(userInfoIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // With userInfo null, all three counts stay null here, so a signed-out screen
                // shows zero for each.
                pointCountIsNull = (pointCount) == (null);
                couponCountIsNull = (couponCount) == (null);
                wishCountIsNull = (wishCount) == (null);
                    // read (userInfo == null) ? View.VISIBLE : View.GONE
                    loginHintVisibility = userInfoIsNull ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x9L) != 0) {
                    if(pointCountIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(couponCountIsNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(wishCountIsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // A null email leaves accountEmailIsEmpty false, so tvEmail stays visible with no
                // text; only an empty string hides it. Example: "" gives View.GONE, and any
                // non-empty string gives View.VISIBLE.
                if (accountEmail != null) {
                    // read userInfo.accountEmail.isEmpty()
                    accountEmailIsEmpty = accountEmail.isEmpty();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(accountEmailIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read userInfo.accountEmail.isEmpty() ? View.GONE : View.VISIBLE
                    accountEmailVisibility = accountEmailIsEmpty ? View.GONE : View.VISIBLE;
            }
            // Read outside the 0x9 block because the avatar also depends on badgeCount; with
            // userInfo null the icon stays null.
            if (userInfo != null) {
                // read userInfo.icon
                icon = userInfo.getIcon();
            }
        }
        // 0xa covers promoCode and invalidate-all.
        if ((dirtyFlags & 0xaL) != 0) {
                if (promoCodeInfo != null) {
                    // read promoCodeInfo.promoCode
                    promoCodeString = promoCodeInfo.getPromoCode();
                }

                    // read promoCodeInfo == null
                    promoCodeInfoIsNull = (promoCodeInfo) == (null);
                if((dirtyFlags & 0xaL) != 0) {
                    if(promoCodeInfoIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // Formatted even when promoCodeInfo is null; in that case the row is hidden by
                    // promoCodeVisibility below.
                    promoCodeText = tvPromoCode.getResources().getString(R.string.UCenter_PromoCode, promoCodeString);

                    // read (promoCodeInfo == null) ? View.GONE : View.VISIBLE
                    promoCodeVisibility = promoCodeInfoIsNull ? View.GONE : View.VISIBLE;
        }
        // Runs only when the 0x9 block above ran, so the null flags read here belong to this pass.
        // Example: pointCount "12" shows "12", and null shows "0".
        if ((dirtyFlags & 0x9L) != 0) {
            // missing counts are shown as "0"
            pointCountText = pointCountIsNull ? java.lang.String.valueOf(0) : pointCount;
            wishCountText = wishCountIsNull ? java.lang.String.valueOf(0) : wishCount;
            couponCountText = couponCountIsNull ? java.lang.String.valueOf(0) : couponCount;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // safeUnbox turns a null badge count into 0. This runs for user or badge changes
            // because the loader takes both the icon and the count.
            IconBindingAdapter.loadIcon(this.ivAvatar, icon, androidx.databinding.ViewDataBinding.safeUnbox(badgeCount));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.llPromoCode.setVisibility(promoCodeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromoCode, promoCodeText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With userInfo null, the hint becomes visible, the name and email get null text and
            // each count shows zero.
            this.tvLoginHint.setVisibility(loginHintVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponCount, couponCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, accountEmail);
            this.tvEmail.setVisibility(accountEmailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFavoriteCount, wishCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointCount, pointCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, name);
        }
    }
    // dirty flags: 0x1L userInfo, 0x2L promoCode, 0x4L badgeCount, 0x8L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
