/*
 * Binds the coupon-use layout. The constructor maps the root and five id-bearing views into a
 * six-slot array and hands the five views to the base class. The layout declares one variable,
 * couponType, and observes no fields. setVariable therefore only stores the value, and
 * executeBindings just clears the dirty flags without writing to any view.
 */
package com.draletra.xpark.cart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.cart.R;

import com.zenvanix.library.mvvm.BR;

public class ActivityCouponUseBindingImpl extends ActivityCouponUseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 hold the id-bearing views; slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBarView, 1);
        sViewsWithIds.put(R.id.btnExchange, 2);
        sViewsWithIds.put(R.id.etCouponCode, 3);
        sViewsWithIds.put(R.id.btnConfirm, 4);
        sViewsWithIds.put(R.id.rvCouponList, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCouponUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityCouponUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.draletra.xpark.common.widget.TitleBarView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set; while it is set, hasPendingBindings reports true until
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id. A non-Integer value throws ClassCastException in the
        // cast.
        boolean variableSet = false;
        if (BR.couponType == variableId) {
            setCouponType((java.lang.Integer) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setCouponType(@Nullable java.lang.Integer CouponType) {
        // Stores the value without setting a dirty bit or requesting a rebind, so no view changes
        // as a result.
        this.couponType = CouponType;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flags under the lock; no variable is read and no view is written.
            mDirtyFlags = 0;
        }
    }
}
