/*
 * Data-binding implementation that pushes a title string and a ProductItemBean into a banner
 * layout. The constructors map the layout's views into a 15-slot array for the superclass.
 * setTitle and setProductItem mark the changed input in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those flags under the instance lock and updates only the
 * views tied to the changed inputs.
 */
package com.draletra.xpark.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draletra.xpark.common.entity.product.ProductItemBean;
import com.draletra.xpark.product.R;

import com.zenvanix.library.mvvm.BR;
import unnamed.IconBindingAdapter;

public class LayoutFlashSaleBannerBindingImpl extends LayoutFlashSaleBannerBinding  {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    /**
     * Bit 0x1 marks title, 0x2 productItem and 0x4 a full refresh. The constructor's invalidateAll
     * replaces this starting value with 0x4.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        includedLayouts = null;
        // Views that have ids but no binding expressions, each mapped to its slot in the array;
        // slots 0 to 4 hold the bound views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvType, 5);
        viewsWithIds.put(R.id.rlCountDownView, 6);
        viewsWithIds.put(R.id.tvDays, 7);
        viewsWithIds.put(R.id.tvHours, 8);
        viewsWithIds.put(R.id.tvMins, 9);
        viewsWithIds.put(R.id.tvSecs, 10);
        viewsWithIds.put(R.id.image_vip, 11);
        viewsWithIds.put(R.id.btnShopNow, 12);
        viewsWithIds.put(R.id.tvOldPrice, 13);
        viewsWithIds.put(R.id.tvFinalPrice, 14);
    }

    public LayoutFlashSaleBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the array length, indices 0 to 14, covering both the bound views and those listed
        // in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                includedLayouts, viewsWithIds));
    }

    public LayoutFlashSaleBannerBindingImpl(DataBindingComponent bindings, View root,
                                             Object[] bindingComponent) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindings, root, 0, (TextView) bindingComponent[12],
                (ImageView) bindingComponent[11], (ImageView) bindingComponent[1],
                (LinearLayout) bindingComponent[6], (TextView) bindingComponent[7],
                (TextView) bindingComponent[14], (TextView) bindingComponent[8],
                (TextView) bindingComponent[4], (TextView) bindingComponent[9],
                (TextView) bindingComponent[13], (TextView) bindingComponent[2],
                (TextView) bindingComponent[3], (TextView) bindingComponent[10],
                (TextView) bindingComponent[5]);
        this.imageProduct.setTag(null);
        this.rootLayout = (RelativeLayout) bindingComponent[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvSku.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProductItem(@Nullable ProductItemBean productItem) {
        this.productItem = productItem;
        // The lock matters because executeBindings reads and resets dirtyFlags under the same
        // monitor, so a bit set during a pass survives for the next one.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productItem);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        com.draletra.xpark.common.entity.product.ProductItemBean productItem = this.productItem;
        java.lang.String tProductItemName = null;
        java.lang.String productItemImgUrl = null;
        java.lang.String productItemSku = null;

        // 0x6 means productItem changed or a full refresh is pending. A null productItem leaves
        // the three strings null, and those nulls are still passed on below.
        if ((dirtyFlagsLocal & 0x6L) != 0) {



                if (productItem != null) {
                    // read productItem.imgUrl
                    productItemImgUrl = productItem.getImgUrl();
                    // read productItem.sku
                    productItemSku = productItem.getSku();
                    // read productItem.name
                    tProductItemName = productItem.getName();
                }
        }
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            IconBindingAdapter.loadImage(this.imageProduct, productItemImgUrl);
            TextViewBindingAdapter.setText(this.tvName, tProductItemName);
            TextViewBindingAdapter.setText(this.tvSku, productItemSku);
        }
        // 0x5 covers title or a full refresh. For example, after only setTitle the flags are 0x1,
        // so 0x1 & 0x6 is zero and the product views keep their values while tvTitle updates.
        if ((dirtyFlagsLocal & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x4 from invalidateAll, means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 0x4 passes both masks in executeBindings, so
            // pending 0x1 or 0x2 bits lose nothing.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than title or productItem; the casts throw when a value
        // of the wrong type is given.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.productItem == variableId) {
            setProductItem((com.draletra.xpark.common.entity.product.ProductItemBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
