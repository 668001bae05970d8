/*
 * Binds one checkout product row to a cart item and a status flag. setItem registers the item in
 * observer slot 0, so a qty change or a whole-item change reaches onChangeItem. Setters and
 * callbacks set bits in mDirtyFlags: 0x1 for the item, 0x2 for the status flag, 0x4 for qty and
 * 0x8 for a full rebind. executeBindings reads and clears these bits, recomputes only the affected
 * strings and visibilities and writes them to the views. There is no id table, so mapBindings
 * finds all eight slots, root included, through layout tags.
 */
package com.draletra.xpark.cart.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draletra.xpark.cart.R;
import com.draletra.xpark.common.entity.cart.CartItemBean;
import com.draletra.xpark.common.utils.PriceUtil;

import com.zenvanix.library.mvvm.BR;
import unnamed.IconBindingAdapter;

public class LayoutCheckoutProductBindingImpl extends LayoutCheckoutProductBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public LayoutCheckoutProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutCheckoutProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used by setItem for the item and dispatched in case 0 of
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.ivProduct.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvQty.setTag(null);
        this.tvOptions.setTag(null);
        this.tvName.setTag(null);
        this.tvSku.setTag(null);
        this.tvPrice.setTag(null);
        this.viewSaleStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of every mask in executeBindings, so the
                // first pass sets every view.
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
        boolean variableSet = true;
        if (BR.statusFlag == variableId) {
            setStatusFlag((java.lang.Integer) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.draletra.xpark.common.entity.cart.CartItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.draletra.xpark.common.entity.cart.CartItemBean Item) {
        // Registration comes first, so slot 0 stops observing the previous item and starts
        // observing this one; a null item leaves the slot observing nothing.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setStatusFlag(@Nullable java.lang.Integer StatusFlag) {
        // The status flag is not observed, so only this setter (bit 0x2) or a full rebind updates
        // the sale-status view.
        this.mStatusFlag = StatusFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.statusFlag);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.draletra.xpark.common.entity.cart.CartItemBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(com.draletra.xpark.common.entity.cart.CartItemBean Item, int fieldId) {
        // A whole-item change (BR._all) sets bit 0x1 and refreshes every item-derived view. A
        // change to qty alone sets 0x4, which reaches only the quantity text. Any other property
        // id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.qty) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, changes that arrive while the
        // views are being written set new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer statusFlag = mStatusFlag;
        CartItemBean item = mItem;
        int statusFlagEqual0ViewGONEViewVISIBLE = 0;
        int ItemOptionsHasTextViewGONEViewVISIBLE = 0;
        java.lang.String numPlace = null;
        java.lang.String formattedRowTotal = null;
        java.lang.String itemGetSku = null;
        java.lang.String itemOptions = null;
        java.lang.String itemGetImage = null;
        java.lang.String itemGetName = null;

        if ((dirtyFlags & 0xaL) != 0) {
            // A null flag unboxes to 0, so with no flag the sale-status view is GONE; any nonzero
            // value, such as 1, makes it VISIBLE.
            boolean statusFlagEqualZero = ViewDataBinding.safeUnbox(statusFlag) == 0;
            if ((dirtyFlags & 0xaL) != 0) {
                if (statusFlagEqualZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if (statusFlagEqualZero) {
                    statusFlagEqual0ViewGONEViewVISIBLE = View.GONE;
                } else {
                    statusFlagEqual0ViewGONEViewVISIBLE = View.VISIBLE;
                }
        }
        // 0xd combines the item, qty and full-rebind bits, because the quantity text depends on
        // both the item reference and its qty property.
        if ((dirtyFlags & 0xdL) != 0) {
            // With no item the quantity is 0; for qty 3, the Num_Place string resource is
            // formatted with Integer 3 as its only argument.
            int itemQty = item != null ? item.getQty() : 0;
            numPlace = tvQty.getResources().getString(R.string.Num_Place, Integer.valueOf(itemQty));

            // Worked case: a qty-only change sets 0x4, and 0x4 & 0x9 is zero, so name, SKU, image,
            // options and price are neither reread nor rewritten. Only tvQty changes.
            if ((dirtyFlags & 0x9L) != 0) {
                java.lang.String itemGetRowTotal = null;
                if (item != null) {
                    itemGetRowTotal = item.getRow_total();
                    itemGetImage = item.getImage();
                    itemOptions = item.options();
                    itemGetSku = item.getSku();
                    itemGetName = item.getName();
                }
                formattedRowTotal = PriceUtil.INSTANCE.formatPrice(itemGetRowTotal);
                // TextUtils.isEmpty is true for both null and an empty string, so a missing item
                // or an item without options hides tvOptions.
                boolean optionsEmpty = TextUtils.isEmpty(itemOptions);
                if ((dirtyFlags & 0x9L) != 0) {
                    if (optionsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if (optionsEmpty) {
                    ItemOptionsHasTextViewGONEViewVISIBLE = View.GONE;
                } else {
                    ItemOptionsHasTextViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
        }
        // Views are written only after all values are computed, and each group only when its own
        // bits are set.
        if ((dirtyFlags & 0x9L) != 0) {
            IconBindingAdapter.loadImage(this.ivProduct, itemGetImage);
            TextViewBindingAdapter.setText(this.tvOptions, itemOptions);
            this.tvOptions.setVisibility(ItemOptionsHasTextViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvName, itemGetName);
            TextViewBindingAdapter.setText(this.tvSku, itemGetSku);
            TextViewBindingAdapter.setText(this.tvPrice, formattedRowTotal);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvQty, numPlace);
        }
        // The sale-status view changes only on a status-flag change or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            this.viewSaleStatus.setVisibility(statusFlagEqual0ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
