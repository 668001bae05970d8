/*
 * Binds a favorite-product row by locating its six views once and then refreshing them on each
 * binding pass. A pass gives the badge count to the root view's background adapter, and loads the
 * product image, name and a price string from PriceUtil.finalPrice. It also hides one view
 * whenever edit mode is zero. Each setter records which variable changed as a bit in mDirtyFlags
 * under a lock and requests a rebind. executeBindings takes and clears those bits and refreshes
 * only the views whose inputs changed; bit 0x8 stands for a full refresh and is part of every
 * mask.
 */
package com.draletra.xpark.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.account.R;
import com.draletra.xpark.common.entity.favorite.FavoriteItemBean;

import com.zenvanix.library.mvvm.BR;
import unnamed.IconBindingAdapter;
import unnamed.ViewBindingAdapters;

public class LayoutFavoriteBindingImpl extends LayoutFavoriteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 of the six-entry array from mapBindings holds the delete button. The constructor
        // reads slots 0 to 5, so the size 6 passed to mapBindings must cover the highest slot
        // used.
        sViewsWithIds.put(R.id.btnDelete, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.view.View mboundView4;

    public LayoutFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no variable is observed for internal changes. Edits made
        // inside an item after setItem stay off screen until a setter or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.productImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.priceView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x8 alone selects every block in
                // executeBindings: 0x8 & 0xa, 0x8 & 0xc and 0x8 & 0x9 are all non-zero. The
                // constructor's call therefore fills every view before any variable is set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The dispatch goes by variableId, and the item is reached through BR.data rather than an
        // id of its own. An unknown id returns false and changes nothing, and a value of the wrong
        // type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.badgeCount == variableId) {
            setBadgeCount((Integer) variable);
        }
        else if (BR.editMode == variableId) {
            setEditMode((Integer) variable);
        }
        else if (BR.data == variableId) {
            setItem((FavoriteItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadgeCount(@Nullable Integer BadgeCount) {
        // Every setter keeps the same order: store the value, set its own bit inside the lock,
        // notify observers of this binding, then request the rebind that will run executeBindings.
        this.mBadgeCount = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.badgeCount);
        super.requestRebind();
    }
    @Override
    public void setEditMode(@Nullable Integer EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editMode);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable FavoriteItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together under the lock. A setter that runs on another
        // thread during this pass therefore marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // badgeCount
        java.lang.Integer badgeCount = mBadgeCount;
        // editMode
        java.lang.Integer editMode = mEditMode;
        // item
        com.draletra.xpark.common.entity.favorite.FavoriteItemBean item = mItem;
        java.lang.String priceViewGetPriceAndFormatFinalProductPriceProductPrices = null;
        // item.product
        com.draletra.xpark.common.entity.favorite.FavoriteProductBean itemProduct = null;
        // editMode == 0
        boolean editModeEquals0 = false;
        // editMode == 0 ? View.GONE : View.VISIBLE
        int editModeEquals0ViewGONEViewVISIBLE = 0;
        java.lang.String itemProductImgurl = null;
        java.lang.String itemProductName = null;

        // This block runs when edit mode changed (0x2) or on a full refresh (0x8), and safeUnbox
        // turns a null edit mode into 0. Example: editMode = 1 gives editModeEquals0 false, sets
        // branch bit 0x10 and yields 0x0 (VISIBLE). editMode = 0 sets bit 0x20 and yields 0x8
        // (GONE).
        if ((dirtyFlags & 0xaL) != 0) {
                    // editMode == 0
                    editModeEquals0 = (androidx.databinding.ViewDataBinding.safeUnbox(editMode)) == (0);
                if((dirtyFlags & 0xaL) != 0) {
                    if(editModeEquals0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // val editModeEquals0ViewGONEViewVISIBLE = (editMode == 0) ? View.GONE : View.VISIBLE;
                    editModeEquals0ViewGONEViewVISIBLE = ((((dirtyFlags & 0x20L) != 0) ? (editModeEquals0 ? 0x8 : 0x0) : (((dirtyFlags & 0x10L) != 0) ? (editModeEquals0 ? 0x8 : 0x0) : 0x0)));
        }
        // This block runs when the item changed (0x4) or on a full refresh. A null item or product
        // leaves the image URL and name null, but finalPrice is still called and receives null
        // prices.
        if ((dirtyFlags & 0xcL) != 0) {

                    // item.product
                    itemProduct = item != null ? item.getProduct() : null;

                    // com.draletra.xpark.common.utils.PriceUtil.INSTANCE.finalPrice(item.product.prices)
                    priceViewGetPriceAndFormatFinalProductPriceProductPrices = com.draletra.xpark.common.utils.PriceUtil.INSTANCE.finalPrice(itemProduct != null ? itemProduct.getPrices() : null);
                if(itemProduct != null) {
                    // read item.product.imgurl
                    itemProductImgurl = itemProduct.getImgurl();
                    // read item.product.name
                    itemProductName = itemProduct.getName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            IconBindingAdapter.loadImage(this.productImage, itemProductImgurl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceViewGetPriceAndFormatFinalProductPriceProductPrices);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemProductName);
        }
        // This block runs when the badge count changed (0x1) or on a full refresh. The count goes
        // to bindBackgroundResource unchanged, even when it is null.
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindingAdapters.bindBackgroundResource(this.mboundView0, badgeCount);
        }
        // The same 0xa mask as the compute block above guarantees the visibility value was
        // computed in this pass before it is applied.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView4.setVisibility(editModeEquals0ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badgeCount
        flag 1 (0x2L): editMode
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): editMode == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): editMode == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
