/*
 * Shows a spannable pay info text in one text view. setPayInfo stores the text, marks bit 0x1 and
 * requests a rebind. executeBindings then clears the flags and sets the text whenever 0x1 or the
 * full-rebind bit 0x2 is set. Nothing is observed, so a later edit to the same spannable object is
 * not picked up until setPayInfo or invalidateAll runs again.
 */
package com.draletra.xpark.cart.databinding;

import android.view.View;

import com.zenvanix.library.mvvm.BR;

public class LayoutMpesePayInfoBindingImpl extends LayoutMpesePayInfoBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public LayoutMpesePayInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout at 0 and the info view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LayoutMpesePayInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable object is registered; this is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setPayInfo((android.text.SpannableString) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayInfo(android.text.SpannableString PayInfo) {
        this.payInfo = PayInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString payInfo = this.payInfo;
        // Bit 0x1 comes from setPayInfo and 0x2 from invalidateAll. With both clear, the view is
        // left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, payInfo);
        }
    }
}
