/*
 * Binds CountryConfigViewModel's page state LiveData to the layout's PageStatusView and to the
 * visibility of the empty text. Dirty bits are 0x1 for a state change, 0x2 for a new view model
 * and 0x4 for full invalidation, and executeBindings consumes them. The empty text's visibility is
 * recomputed from the state's code whenever the state or the view model changes.
 */
package com.draletra.xpark.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.main.R;

import com.zenvanix.library.mvvm.BR;

public class ActivityChoseCountryBindingImpl extends ActivityChoseCountryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBarView, 3);
        sViewsWithIds.put(R.id.imgLogo, 4);
        // Slots: 0 is the root, 1 the empty text, 2 the status view, and 3 to 5 the views with ids
        // listed here. Slots 0 to 2 are found by their binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.rvCountryList, 5);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    public final com.draletra.xpark.common.widget.PageStatusView mboundView1;

    public ActivityChoseCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityChoseCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.draletra.xpark.common.widget.TitleBarView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.draletra.xpark.common.widget.PageStatusView) bindings[2];
        this.mboundView1.setTag(null);
        this.tvEmptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with just the invalidate bit.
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
            setViewModel((com.draletra.xpark.main.country.CountryConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.draletra.xpark.main.country.CountryConfigViewModel ViewModel) {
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
     * A change reported as BR._all marks the state dirty; specific field ids are ignored.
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
        // Snapshot and clear under the lock; changes made during binding set new bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvEmptyViewVisibility = 0;
        androidx.lifecycle.LiveData<com.draletra.xpark.common.widget.PageState> viewModelState1 = null;
        com.draletra.xpark.main.country.CountryConfigViewModel viewModel = mViewModel;
        com.draletra.xpark.common.widget.PageState viewModelStateGetValue1 = null;
        int viewModelStateGetValueGetCode = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState1 = viewModel.getState();
                }
                // Follows whichever LiveData the current view model returns; with no view model
                // the slot is unregistered.
                updateLiveDataRegistration(0, viewModelState1);


                if (viewModelState1 != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue1 = viewModelState1.getValue();
                }


                // With no view model or no state value, the code stays 0, so the empty text ends
                // up GONE.
                if (viewModelStateGetValue1 != null) {
                    // read viewModel.state.getValue().getCode()
                    viewModelStateGetValueGetCode = viewModelStateGetValue1.getCode();
                }
            // the empty view is shown only when the state code is 200
            tvEmptyViewVisibility = ((viewModelStateGetValueGetCode == 200) ? android.view.View.VISIBLE : android.view.View.GONE);

                if((dirtyFlags & 0x7L) != 0) {
                    if(tvEmptyViewVisibility == android.view.View.VISIBLE) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
        if ((dirtyFlags & 0x7L) != 0) {

            com.draletra.xpark.common.widget.PageStatusView.bindPageState(this.mboundView1, viewModelStateGetValue1);
            // State and empty-text visibility are written together for any of the three dirty
            // bits.
            this.tvEmptyView.setVisibility(tvEmptyViewVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The view model reference reaches the status view only for a new view model or a full
            // invalidation.
            com.draletra.xpark.common.widget.PageStatusView.bindViewModel(this.mboundView1, viewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
