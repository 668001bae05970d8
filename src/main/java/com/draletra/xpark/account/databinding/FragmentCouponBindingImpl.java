/*
 * Binds a CouponViewModel to a page-status view. Setting the view model marks bit 0x2.
 * executeBindings then reads the view model's state LiveData, registers it as observed slot 0, and
 * hands its current value and the view model to PageStatusView. A later change of that LiveData
 * reaches onFieldChange, which sets bit 0x1 so the next pass rereads the state and rebinds only
 * the page state.
 */
package com.draletra.xpark.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.account.R;
import com.draletra.xpark.account.coupon.CouponViewModel;

import com.zenvanix.library.mvvm.BR;

public class FragmentCouponBindingImpl extends FragmentCouponBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is looked up by id only; slots 0 and 1 are the root and the page-status view.
        sViewsWithIds.put(R.id.rvCouponList, 2);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.draletra.xpark.common.widget.PageStatusView pageStatus;

    public FragmentCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the state LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageStatus = (com.draletra.xpark.common.widget.PageStatusView) bindings[1];
        this.pageStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x7 and 0x6, so it rewrites both page-status bindings.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CouponViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered LiveData; returning true lets the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNetStatus((androidx.lifecycle.MutableLiveData<com.draletra.xpark.common.widget.PageState>) object, fieldId);
        }
        return false;
    }
    /**
     * Any change of the observed state marks bit 0x1. Only BR._all is handled; other field ids
     * are ignored.
     */
    private boolean onChangeNetStatus(androidx.lifecycle.MutableLiveData<com.draletra.xpark.common.widget.PageState> NetStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.draletra.xpark.common.widget.PageState netStatusGetValue = null;
        androidx.lifecycle.LiveData<com.draletra.xpark.common.widget.PageState> netStatus = null;
        com.draletra.xpark.account.coupon.CouponViewModel viewModel = this.viewModel;

        // The state LiveData is fetched from the view model again on every pass, even when only
        // its value changed (0x1).
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    netStatus = viewModel.getState();
                }
                // Registering null when there is no view model drops any earlier observer, so a
                // replaced view model's old state no longer marks this binding. Updates are
                // delivered only once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, netStatus);


            if (netStatus != null) {
                // read viewModel.state.value
                netStatusGetValue = netStatus.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.draletra.xpark.common.widget.PageStatusView.bindPageState(this.pageStatus, netStatusGetValue);
        }
        // 0x6 excludes the state bit, so a state change alone does not rebind the view model.
        if ((dirtyFlags & 0x6L) != 0) {
            com.draletra.xpark.common.widget.PageStatusView.bindViewModel(this.pageStatus, viewModel);
        }
    }
    // dirty flags: 0x1L viewModel.state, 0x2L viewModel, 0x4L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
