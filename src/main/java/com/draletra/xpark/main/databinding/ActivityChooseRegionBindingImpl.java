/*
 * Binds ChooseRegionViewModel's page state LiveData to the layout's PageStatusView. Changes are
 * tracked as bits in mDirtyFlags: 0x1 when the observed state LiveData changes, 0x2 when a new
 * view model is set, and 0x4 for a full invalidation. Each path sets its bit under the lock and
 * requests a rebind. executeBindings later reads and clears the bits and updates only what they
 * touch.
 */
package com.draletra.xpark.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.main.R;

import com.zenvanix.library.mvvm.BR;

public class ActivityChooseRegionBindingImpl extends ActivityChooseRegionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots of the 6-entry bindings array built by mapBindings. Slots 2 to 5
     * are the views with ids, while slot 0, the root, and slot 1, the status view, are found by
     * their binding tags, which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBarView, 2);
        sViewsWithIds.put(R.id.rlContentView, 3);
        sViewsWithIds.put(R.id.mTabLayout, 4);
        sViewsWithIds.put(R.id.rvRegionListView, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final com.draletra.xpark.common.widget.PageStatusView mboundView1;

    public ActivityChooseRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityChooseRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the view model's state LiveData, kept
        // in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.draletra.xpark.common.widget.TitleBarView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.draletra.xpark.common.widget.PageStatusView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value is replaced by the single
                // invalidate bit, which both masks in executeBindings still cover.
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
            setViewModel((com.draletra.xpark.main.region.ChooseRegionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.draletra.xpark.main.region.ChooseRegionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<com.draletra.xpark.common.widget.PageState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the state bit; other field ids are ignored and
     * return false.
     */
    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<com.draletra.xpark.common.widget.PageState> ViewModelState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so changes that arrive during
            // binding set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.draletra.xpark.common.widget.PageState> viewModelState = null;
        com.draletra.xpark.common.widget.PageState viewModelStateGetValue = null;
        com.draletra.xpark.main.region.ChooseRegionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Re-registers slot 0 on every pass, so the binding follows whichever LiveData the
                // current view model returns. A null view model unregisters it, and a null state
                // is then bound.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }
            }
        if ((dirtyFlags & 0x7L) != 0) {

            com.draletra.xpark.common.widget.PageStatusView.bindPageState(this.mboundView1, viewModelStateGetValue);
        }
        // The view model reference is passed on only when it was replaced or on full invalidation,
        // not for a state change.
        if ((dirtyFlags & 0x6L) != 0) {

            com.draletra.xpark.common.widget.PageStatusView.bindViewModel(this.mboundView1, viewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
