/*
 * Connects the flash-sale layout to a ProductsViewModel through dirty bits. setViewModel,
 * invalidateAll and changes in the four watched LiveData objects each set bits in mDirtyFlags and
 * lead to a rebind request. executeBindings then takes the bits and clears them under the lock,
 * reads only the LiveData whose bits are set, re-registers observers for them, and pushes the
 * values into the refresh layout (mboundView1) and the page status view (mboundView2). Bit 0x10
 * (new view model) and bit 0x20 (full invalidate) are part of every mask, so either one rebinds
 * everything.
 */
package com.draletra.xpark.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.product.R;

import com.zenvanix.library.mvvm.BR;
import unnamed.SmartRefreshBindingKt;

public class ActivityFlashSaleBindingImpl extends ActivityFlashSaleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 3 to 9 are views with ids;
        // slots 0 to 2 are the untagged-id views kept as mboundView0 to mboundView2, making the 10
        // slots that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBarView, 3);
        sViewsWithIds.put(R.id.mAppBarLayout, 4);
        sViewsWithIds.put(R.id.blvFlashView, 5);
        sViewsWithIds.put(R.id.tlFlashTime, 6);
        sViewsWithIds.put(R.id.tvRemain, 7);
        sViewsWithIds.put(R.id.tvRemainValue, 8);
        sViewsWithIds.put(R.id.rvProductList, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    public final com.draletra.xpark.common.widget.PageStatusView mboundView2;

    public ActivityFlashSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-element array indexed by the slots above, then
        // the array is handed to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityFlashSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observer slots, numbered 0 to 3 in onFieldChange; the casts
        // follow the slot numbers in sViewsWithIds, so bindings[5] is the banner and bindings[9]
        // the product list.
        super(bindingComponent, root, 4
            , (com.obrerio.widget.banner.BannerLayoutView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.draletra.xpark.common.widget.TitleBarView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags used during mapping leaves these views' tags empty before any binding
        // runs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.draletra.xpark.common.widget.PageStatusView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last so that all fields are assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x20 bit alone is enough because every mask in
                // executeBindings contains it. The constructor's call therefore replaces the
                // all-ones starting value with this single bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; there are no included layouts to
            // ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false. An object of the
        // wrong type for viewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.draletra.xpark.product.flash.ProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.draletra.xpark.product.flash.ProductsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in every mask, so a new view model re-reads all four LiveData,
            // re-registers their observers and rebinds the listeners, even if the same object is
            // set again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so 0
        // to 3 must stay in step with those calls. Any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadMoreEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePageState((androidx.lifecycle.MutableLiveData<com.draletra.xpark.common.widget.PageState>) object, fieldId);
            case 2 :
                return onChangeLoadMoreEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRefreshEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadMoreEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadMoreEnable, int fieldId) {
        // A LiveData change arrives with BR._all; any other field id returns false and leaves the
        // flags alone. The same check applies in the three handlers below.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangePageState(androidx.lifecycle.MutableLiveData<com.draletra.xpark.common.widget.PageState> ViewModelPageState, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeLoadMoreEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadMoreEvent, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeRefreshEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshEvent, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands while this pass runs
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadMoreEnable = null;
        com.draletra.xpark.common.widget.PageState viewModelPageStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshEvent = null;
        com.draletra.xpark.product.flash.ProductsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadMoreEvent = null;
        androidx.lifecycle.LiveData<com.draletra.xpark.common.widget.PageState> viewModelPageState = null;
        java.lang.Boolean viewModelLoadMoreEnableGetValue = null;
        java.lang.Boolean viewModelRefreshEventGetValue = null;
        java.lang.Boolean viewModelLoadMoreEventGetValue = null;

        // 0x31 is this field's bit 0x1 plus 0x10 and 0x20. For example, if only refreshEvent
        // changes, the flags are 0x8, so only the blocks masked with 0x38 run and the other three
        // LiveData are neither read nor re-registered.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadMoreEnable
                    viewModelLoadMoreEnable = viewModel.getLoadMoreEnable();
                }
                // Runs even when viewModel is null; registering null in slot 0 drops the observer
                // on the previous LiveData.
                updateLiveDataRegistration(0, viewModelLoadMoreEnable);


                if (viewModelLoadMoreEnable != null) {
                    // read viewModel.loadMoreEnable.getValue()
                    viewModelLoadMoreEnableGetValue = viewModelLoadMoreEnable.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelPageState = viewModel.getState();
                }
                updateLiveDataRegistration(1, viewModelPageState);


                if (viewModelPageState != null) {
                    // read viewModel.state.getValue()
                    viewModelPageStateGetValue = viewModelPageState.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadMoreEvent
                    viewModelLoadMoreEvent = viewModel.getLoadMoreEvent();
                }
                updateLiveDataRegistration(2, viewModelLoadMoreEvent);


                if (viewModelLoadMoreEvent != null) {
                    // read viewModel.loadMoreEvent.getValue()
                    viewModelLoadMoreEventGetValue = viewModelLoadMoreEvent.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.refreshEvent
                    viewModelRefreshEvent = viewModel.getRefreshEvent();
                }
                updateLiveDataRegistration(3, viewModelRefreshEvent);


                if (viewModelRefreshEvent != null) {
                    // read viewModel.refreshEvent.getValue()
                    viewModelRefreshEventGetValue = viewModelRefreshEvent.getValue();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives null when the view model or its LiveData is null, or when the LiveData
            // holds no value.
            SmartRefreshBindingKt.bindEnableLoadMore(this.mboundView1, viewModelLoadMoreEnableGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // When this block and the 0x31 block both run in one pass, as after invalidateAll,
            // this call comes second, so loadMoreEvent's value is the last one handed to
            // bindEnableLoadMore.
            SmartRefreshBindingKt.bindEnableLoadMore(this.mboundView1, viewModelLoadMoreEventGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // refreshEvent's value is passed to bindEnableAutoLoadMore, and only when bit 0x8,
            // 0x10 or 0x20 is set.
            SmartRefreshBindingKt.bindEnableAutoLoadMore(this.mboundView1, viewModelRefreshEventGetValue);
        }
        // 0x30 has no LiveData bit, so listeners and the page status view's model are rebound only
        // when the view model is replaced or everything is invalidated. They receive the model
        // object itself, which may be null.
        if ((dirtyFlags & 0x30L) != 0) {

            SmartRefreshBindingKt.bindOnRefreshListener(this.mboundView1, viewModel);
            SmartRefreshBindingKt.bindOnLoadMoreListener(this.mboundView1, viewModel);
            com.draletra.xpark.common.widget.PageStatusView.bindViewModel(this.mboundView2, viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The page state is null when the view model, its state LiveData or the stored value
            // is null; it is reapplied whenever bit 0x2, 0x10 or 0x20 is set.
            com.draletra.xpark.common.widget.PageStatusView.bindPageState(this.mboundView2, viewModelPageStateGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadMoreEnable
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.loadMoreEvent
        flag 3 (0x8L): viewModel.refreshEvent
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
