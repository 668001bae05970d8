/*
 * Finds the address picker dialog's views by id and passes them to the base class. With no
 * variables, a rebind only resets the dirty flags.
 */
package com.draletra.xpark.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.cart.R;

public class DialogSelectAddressBindingImpl extends DialogSelectAddressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title view has the id tvTitleView and goes into slot 1. The root takes slot 0 and
        // needs no entry.
        sViewsWithIds.put(R.id.tvTitleView, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.btnAddNew, 3);
        sViewsWithIds.put(R.id.rvAddressList, 4);
    }

    public long mDirtyFlags = -1L;

    public DialogSelectAddressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogSelectAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id map: slot 3 is the add button, 2 the close button, 0 the root, 4
        // the list and 1 the title.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[4], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can be found from it later.
        setRootTag(root);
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
        boolean variableSet = true;
        // Stores nothing and returns true for any id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to draw, so a pass just resets the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
