/*
 * Binds a SubTotalBean and an Integer flag onto the sub total views. Each setter stores its value,
 * sets a dirty bit (0x1 for the flag, 0x2 for the sub total) and requests a rebind. invalidateAll
 * sets 0x4, which counts for both inputs. executeBindings takes a snapshot of the bits under the
 * lock and derives the divider visibility and the two texts from it. It touches a view only when
 * the bits for its input are set.
 */
package com.draletra.xpark.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draletra.xpark.common.entity.cart.SubTotalBean;
import com.draletra.xpark.common.utils.PriceUtil;

import com.zenvanix.library.mvvm.BR;

/**
 * Binds a SubTotalBean and a flag to the price sub total info layout.
 */
public class LayoutPriceSubTotalInfoBindingImpl extends LayoutPriceSubTotalInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final RelativeLayout root;

    /**
     * Starts with all bits set. The constructor's invalidateAll narrows this to 0x4 before the
     * first pass.
     */
    public long dirtyFlags = -1;

    public LayoutPriceSubTotalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four views into an array by index: 0 is the root, 1 the
        // divider, 2 the price text and 3 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutPriceSubTotalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[1]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than flag or sub total is not handled, and the method returns false for it.
        boolean variableSet = true;
        if (BR.flag == variableId) {
            setFlag((Integer) variable);
        }
        else if (BR.subTotal == variableId) {
            // The sub total is set through the BR.subTotal id.
            setSubTotal((SubTotalBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubTotal(@Nullable SubTotalBean SubTotal) {
        this.subTotal = SubTotal;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies under BR.subTotal, the same id that setVariable accepts for the sub total.
        notifyPropertyChanged(BR.subTotal);
        super.requestRebind();
    }

    @Override
    public void setFlag(@Nullable Integer Flag) {
        this.flag = Flag;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and a field change never
        // needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a setter running during this
            // pass re-marks its bit and gets a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer flag = this.flag;
        SubTotalBean subTotal = this.subTotal;

        int dividerVisibility = 0;
        String subTotalTitle = null;
        String formattedValue = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A flag of 0 hides the divider.
            boolean flagIsZero = ViewDataBinding.safeUnbox(flag) == 0;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= flagIsZero ? 0x10L : 0x8L;
            }
            // safeUnbox maps a null flag to 0, so a missing flag also hides the divider.
            dividerVisibility = flagIsZero ? View.GONE : View.VISIBLE;
        }
        // Example: a pass after only setFlag has bits 0x1. 0x1 & 0x6 is 0, so the texts are not
        // touched. A null sub total gives a null title and a null value to formatPrice.
        if ((dirtyFlags & 0x6L) != 0) {
            String subTotalValue = null;
            if (subTotal != null) {
                subTotalTitle = subTotal.getTitle();
                subTotalValue = subTotal.getValue();
            }
            formattedValue = PriceUtil.INSTANCE.formatPrice(subTotalValue);
        }
        // Both masks include 0x4, so a full refresh writes the texts and the divider together.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, subTotalTitle);
            TextViewBindingAdapter.setText(this.priceText, formattedValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
    }
}
