/*
 * Connects the left-menu tabs layout to its title bar, MagicIndicator, divider and ViewPager
 * fields, with no data variables to bind. mapBindings uses the static id table to fill a five-slot
 * array, and the second constructor casts the slots in the order the base constructor expects. One
 * dirty bit records whether a bind pass is still due. invalidateAll sets that bit and requests a
 * rebind, and executeBindings only clears it.
 */
package com.draletra.xpark.main.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.draletra.xpark.common.widget.TitleBarView;
import com.draletra.xpark.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityLeftMenuTabsBindingImpl extends ActivityLeftMenuTabsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 marks everything dirty until invalidateAll in the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 4 come from this table and slot 0 is the root, which gives the count of 5
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBarView, 1);
        sViewsWithIds.put(R.id.tlMenus, 2);
        sViewsWithIds.put(R.id.vLine1, 3);
        sViewsWithIds.put(R.id.vpMenuContent, 4);
    }

    //-----------------------------------------------------------------------------------------------------------------

    public ActivityLeftMenuTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    //-----------------------------------------------------------------------------------------------------------------

    public ActivityLeftMenuTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Argument order must follow the base constructor, title bar first, and each slot must
        // match its id in the table. For example, slot 2 (tlMenus) is cast to MagicIndicator.
        super(bindingComponent, root, 0
                , (TitleBarView) bindings[1]
                , (MagicIndicator) bindings[2]
                , (View) bindings[3]
                , (ViewPager) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Attaches this binding to the root view before the first bind is requested.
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
        // No LiveData or observables are registered, so field changes never request a rebind.
        return false;
    }

    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public boolean setVariable(int variableId, @SuppressLint("UnknownNullness") Object variable) {
        // Claims success for any id even though this layout has no variables.
        return true;
    }

    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
