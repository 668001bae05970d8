/*
 * Wraps the shopping cart layout, whose root is the content container itself, and holds no inputs.
 * A rebind only clears the dirty flags.
 */
package com.draletra.xpark.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityShoppingCartBindingImpl extends ActivityShoppingCartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id. The only slot, the root, needs no id entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public ActivityShoppingCartBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ActivityShoppingCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root frame is passed as contentContainer, so it is both the root and the exposed
        // container.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        this.contentContainer.setTag(null);
        setRootTag(root);
        // Requests a first pass, which here only resets the flags.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so a pass only resets the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
