/*
 * Locates the views of a crowdfunding panel and hands them to the superclass: the title, a
 * time-left block with day, hour, minute and second fields, a progress bar with its label, and
 * final and old price text views. No values are bound here. dirtyFlags is only set by
 * invalidateAll and cleared by executeBindings, both under the binding's lock.
 */
package com.draletra.xpark.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.product.R;

public class ViewCrowdFundingBindingImpl extends ViewCrowdFundingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.layout_time_left, 2);
        sViewsWithIds.put(R.id.label_time, 3);
        sViewsWithIds.put(R.id.tv_day, 4);
        sViewsWithIds.put(R.id.tv_hour, 5);
        sViewsWithIds.put(R.id.tv_minute, 6);
        sViewsWithIds.put(R.id.tv_second, 7);
        sViewsWithIds.put(R.id.progress_crowdfunding, 8);
        sViewsWithIds.put(R.id.tv_progress, 9);
        sViewsWithIds.put(R.id.final_price, 10);
        sViewsWithIds.put(R.id.old_price, 11);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;
    public ViewCrowdFundingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: the root at 0 plus the 11 ID-mapped views at 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ViewCrowdFundingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The superclass takes the views in its own parameter order, which differs from slot
        // order: slot 10 (final_price) comes first and slot 1 (tv_title) last.
        super(bindingComponent, root, 0
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[11]
                , (ProgressBar) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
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
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, since nothing is bound. After it,
        // hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
