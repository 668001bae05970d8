/*
 * Fills a flash-sale product row from a ProductItemBean. setProductItem and invalidateAll mark
 * dirty bits and request a rebind, and executeBindings later copies the bean's image URL, name and
 * SKU into the product image and two text views. The dirty bits in dirtyFlags are only read or
 * changed while synchronized on this binding, so a setter on one thread and a rebind on another
 * cannot lose an update. The constructor calls invalidateAll, so the first executeBindings pushes
 * values to the views even if no bean was ever set.
 */
package com.draletra.xpark.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draletra.xpark.common.entity.product.ProductItemBean;
import com.draletra.xpark.product.R;

import unnamed.IconBindingAdapter;
import com.zenvanix.library.mvvm.BR;

public class LayoutProductFlashSaleBindingImpl extends LayoutProductFlashSaleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_vip, 4);
        sViewsWithIds.put(R.id.btnShopNow, 5);
        sViewsWithIds.put(R.id.tvOldPrice, 6);
        sViewsWithIds.put(R.id.tvFinalPrice, 7);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Every bit starts set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    public long dirtyFlags = -1L;
    public LayoutProductFlashSaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array: slot 0 for the root plus slots 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public LayoutProductFlashSaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // mapBindings has already used the tags of the bound views to place them in slots 1 to 3,
        // and here those tags are cleared.
        this.imgProduct.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductSku.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.productItem == variableId) {
            setProductItem((ProductItemBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductItem(@Nullable ProductItemBean ProductItem) {
        this.mProductItem = ProductItem;
        synchronized(this) {
            // ORing rather than assigning keeps a pending full refresh alive: right after
            // construction the flags go from 0x2 to 0x3, and executeBindings still handles both
            // bits.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productItem);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setProductItem that arrives
        // while the views are updating sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String productItemImgUrl = null;
        String productItemSku = null;
        String productItemName = null;
        ProductItemBean productItem = this.mProductItem;

        // The 0x3 mask covers both a bean change and a full invalidation. With a null bean the
        // three values stay null, so the views receive a null URL and null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (productItem != null) {
                    // read productItem.imgUrl
                    productItemImgUrl = productItem.getImgUrl();
                    // read productItem.sku
                    productItemSku = productItem.getSku();
                    // read productItem.name
                    productItemName = productItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            IconBindingAdapter.loadImage(this.imgProduct, productItemImgUrl);
            TextViewBindingAdapter.setText(this.tvProductName, productItemName);
            TextViewBindingAdapter.setText(this.tvProductSku, productItemSku);
        }
    }

    /* flag mapping

    flag 0 (0x1L): productItem
    flag 1 (0x2L): null
    flag mapping end*/
}
