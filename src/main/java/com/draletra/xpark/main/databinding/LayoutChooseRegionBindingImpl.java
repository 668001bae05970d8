/*
 * Shows an IRegion as a text row: the text is region.name(), and the color is new_red when the
 * region is selected and black otherwise. The region is registered as observed field 0, so
 * property changes it raises reach onFieldChange and onRegionChanged. These set dirty bits and
 * trigger a rebind without setRegion being called again. executeBindings recomputes the color when
 * any bit is set, but resets the text only when bit 0 or the invalidate-all bit 2 is set.
 */
package com.draletra.xpark.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.entity.region.IRegion;
import com.draletra.xpark.main.R;

import com.zenvanix.library.mvvm.BR;

public class LayoutChooseRegionBindingImpl extends LayoutChooseRegionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final RelativeLayout mboundView0;

    // bit 0: region changed, bit 1: region selection changed, bit 2: invalidate all
    public long mDirtyFlags = -1L;

    public LayoutChooseRegionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LayoutChooseRegionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and reserves one observed slot, the one into which
        // setRegion registers the region as field 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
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
        boolean variableSet = true;
        if (BR.data == variableId) {
            setRegion((IRegion) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRegion(@Nullable IRegion Region) {
        // Registration comes first so the listener moves from the old region to the new one;
        // passing null only drops the old listener.
        updateRegistration(0, Region);
        this.mRegion = Region;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onRegionChanged((IRegion) object, fieldId);
        }
        return false;
    }

    @UiThread
    public final boolean onRegionChanged(IRegion Region, int fieldId) {
        // A change to all properties sets bit 0, which refreshes text and color; a change to
        // selected sets only bit 1; any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.selected) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts false, so a null region is shown as unselected, in black.
        java.lang.Boolean regionGetSelected = false;
        java.lang.String regionNameToString = null;
        IRegion region = mRegion;
        int RegionGetSelectedViewColorRes0NewRedViewColorRes0Black = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (region != null) {
                    // read region.selected
                    regionGetSelected = region.getSelected();
                }


            if((dirtyFlags & 0x7L) != 0) {
                if(regionGetSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            
                // read regionGetSelected ? @color/new_red : @color/black
                RegionGetSelectedViewColorRes0NewRedViewColorRes0Black = regionGetSelected ? ViewDataBinding.getColorFromResource(nameView, R.color.new_red) : ViewDataBinding.getColorFromResource(nameView, R.color.black);
        }
        // Example: after onRegionChanged reports a change to selected, dirtyFlags is 0x2; 0x2 &
        // 0x7 is nonzero, so the color was recomputed above, but 0x2 & 0x5 is 0, so the name text
        // is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {


                if (region != null) {
                    // read region.name()
                    regionNameToString = region.name();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, regionNameToString);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.nameView.setTextColor(RegionGetSelectedViewColorRes0NewRedViewColorRes0Black);
        }
    }
}
