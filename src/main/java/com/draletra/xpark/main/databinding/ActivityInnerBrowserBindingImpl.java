/*
 * Connects the inner browser screen's layout to typed view fields and runs a bind cycle that has
 * no data to apply. The static table tells mapBindings which array slot each id goes to, and the
 * second constructor casts those slots into the base class fields. A single dirty bit tracks
 * whether a pass is pending. invalidateAll sets the bit and requests a rebind, and executeBindings
 * clears it, after which hasPendingBindings reports false.
 */
package com.draletra.xpark.main.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.common.widget.TitleBarView;
import com.draletra.xpark.main.R;

public class ActivityInnerBrowserBindingImpl extends ActivityInnerBrowserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 holds the root, so the ids at slots 1 to 5 give the array size of 6 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBarView, 1);
        sViewsWithIds.put(R.id.titleLine, 2);
        sViewsWithIds.put(R.id.vLine, 3);
        sViewsWithIds.put(R.id.wvContent, 4);
        sViewsWithIds.put(R.id.psvStatus, 5);
    }

    //-----------------------------------------------------------------------------------------------------------------

    public ActivityInnerBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    //-----------------------------------------------------------------------------------------------------------------

    public ActivityInnerBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero observable fields are registered. The casts rely on the slot table: slot 5 must be
        // psvStatus as a PageStatusView, so changing either side breaks the cast.
        super(bindingComponent, root, 0
                , (PageStatusView) bindings[5]
                , (TitleBarView) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
                , (WebView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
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
        return false;
    }

    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public boolean setVariable(int variableId, @SuppressLint("UnknownNullness") Object variable) {
        // Returns true for every id although the layout declares no variables.
        return true;
    }

    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so the pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

}
