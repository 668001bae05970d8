/*
 * Binds the start screen layout, a RelativeLayout root around one FrameLayout container, to the
 * base class field. mapBindings fills a two-slot array using the static id table, and the second
 * constructor casts slot 1 into the container field. One dirty bit tracks whether a pass is
 * pending. The layout binds no data, so executeBindings only resets that bit.
 */
package com.draletra.xpark.main.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.main.R;

public class ActivityStartBindingImpl extends ActivityStartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * -1 until invalidateAll in the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;

        // The root takes slot 0, so this single id gives a total of 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContainer, 1);
    }

    //-----------------------------------------------------------------------------------------------------------------

    @SuppressWarnings({"ConstantConditions", "PrimitiveArrayArgumentToVarargsMethod"})
    public ActivityStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    //-----------------------------------------------------------------------------------------------------------------

    public ActivityStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        // Requires the layout's outermost view to be a RelativeLayout, or this cast fails.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the dirty bit and queues the first bind pass.
        invalidateAll();
    }

    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public boolean setVariable(int variableId, @SuppressLint("UnknownNullness") Object variable) {
        // Returns true for any id even though the layout has no variables.
        return true;
    }

    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only marks the binding clean; no expressions exist.
            this.dirtyFlags = 0;
        }
    }

}
