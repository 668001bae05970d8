/*
 * Locates the payment screen's views by id and exposes them without any data-driven updates. The
 * layout has no variables, so a rebind only clears the dirty flags.
 */
package com.draletra.xpark.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.cart.R;
import com.draletra.xpark.common.widget.TitleBarView;

public class ActivityPaymentMpesaBindingImpl extends ActivityPaymentMpesaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id goes to a slot of the six-slot bindings array. Slot 0 is the root itself, so it
        // has no entry here.
        sViewsWithIds.put(R.id.titleBarView, 1);
        sViewsWithIds.put(R.id.btnSubmit, 2);
        sViewsWithIds.put(R.id.rlContentView, 3);
        sViewsWithIds.put(R.id.orderTotalPrice, 4);
        sViewsWithIds.put(R.id.rvMpesaInfo, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 and becomes 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityPaymentMpesaBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityPaymentMpesaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the id map: slot 2 is submit, 4 the order total, 3 the content
        // layout, 5 the list and 1 the title bar.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (LinearLayout) bindings[3],
                (RecyclerView) bindings[5], (TitleBarView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests a first pass. Here that pass only resets the flags.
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
        // No view depends on a variable, so a pass only resets the flags, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
