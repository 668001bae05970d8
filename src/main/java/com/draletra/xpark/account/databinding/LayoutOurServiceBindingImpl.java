/*
 * Binds one service entry to a row: the image view gets the entry's logo through
 * IconBindingAdapter.loadIcon and the text view gets its title. setOurService, also reached
 * through setVariable, stores the entry, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later reads and clears the bits under the object lock, and writes both views when 0x1 or the
 * full-refresh bit 0x2 is set. The constructor ends with invalidateAll, so the first pass writes
 * the views even before an entry is set, passing null for both.
 */
package com.draletra.xpark.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.entity.OurServiceBean;

import com.zenvanix.library.mvvm.BR;
import unnamed.IconBindingAdapter;

public class LayoutOurServiceBindingImpl extends LayoutOurServiceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout mboundView0;

    public LayoutOurServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are no included layouts and no id-only views, so mapBindings fills its three slots
        // from tagged views only: slot 0 is the root, 1 the icon and 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutOurServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.serviceIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits, which does no harm because the 0x3 mask
                // in executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled; any other id returns false so the caller knows the variable was
        // not consumed.
        if (BR.item == variableId) {
            setOurService((OurServiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOurService(OurServiceBean OurService) {
        this.mOurService = OurService;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ourServiceLogo = null;
        java.lang.String ourServiceTitle = null;
        com.draletra.xpark.common.entity.OurServiceBean ourService = this.mOurService;

        if ((dirtyFlags & 0x3L) != 0) {
            if (ourService != null) {
                // read ourService.logo
                ourServiceLogo = ourService.getLogo();
                // read ourService.title
                ourServiceTitle = ourService.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            IconBindingAdapter.loadIcon(this.serviceIcon, ourServiceLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, ourServiceTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ourService
        flag 1 (0x2L): null
    flag mapping end*/
}
