/*
 * Implements the promotion binding. The constructor maps five ID-registered views into slots 1 to
 * 5 around the root at slot 0, passes them to the superclass, and calls invalidateAll. setVariable
 * accepts only BR.depositInfo and stores the bean through setDepositInfo. executeBindings clears
 * the dirty flags and writes nothing to the views.
 */
package com.draletra.xpark.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.entity.DepositInfoBean;
import com.draletra.xpark.product.R;

import com.zenvanix.library.mvvm.BR;

public class ViewPromotionBindingImpl extends ViewPromotionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutHeader, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.counttime, 3);
        sViewsWithIds.put(R.id.tvToFinish, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;
    public ViewPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array length: the root plus the five IDs registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ViewPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The slots are reordered to the superclass parameter order: counttime (3), layoutHeader
        // (1), tv_content (5), tv_title (2), then tvToFinish (4).
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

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
        // Any other variable ID leaves state untouched and returns false, which tells the caller
        // this binding has no such variable.
        if (BR.depositInfo == variableId) {
            setDepositInfo((DepositInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDepositInfo(@Nullable DepositInfoBean DepositInfo) {
        this.mDepositInfo = DepositInfo;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets. hasPendingBindings stays true from here until
            // executeBindings zeroes the flags.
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
