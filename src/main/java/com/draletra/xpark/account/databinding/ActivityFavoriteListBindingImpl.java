/*
 * Binds a FavoriteViewModel to the favorite-list screen by observing four of its LiveData
 * (load-more event, refresh event, load-more enabled and page state) and passing their values to
 * the SmartRefreshLayout and the PageStatusView. Each source has one bit in mDirtyFlags: 0x1
 * load-more event, 0x2 refresh event, 0x4 load-more enabled, 0x8 page state, 0x10 the view model
 * and 0x20 a full rebind. setViewModel and onFieldChange set bits and ask for a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads only the sources whose own
 * bit, view-model bit or full bit is set, and calls just the matching adapters.
 */
package com.draletra.xpark.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.account.R;
import com.draletra.xpark.account.favorite.FavoriteViewModel;

import com.zenvanix.library.mvvm.BR;
import unnamed.SmartRefreshBindingKt;

public class ActivityFavoriteListBindingImpl extends ActivityFavoriteListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 3 and 4; slots 0 to 2 are the root, the refresh layout and
        // the page status view, which are found through their tags instead.
        sViewsWithIds.put(R.id.titleBarView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    public final android.widget.LinearLayout rootLayout;
    public final com.draletra.xpark.common.widget.PageStatusView pageStatus;

    public ActivityFavoriteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityFavoriteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed LiveData; ids 0 to 3 match the cases in
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.draletra.xpark.common.widget.TitleBarView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The lookup tags on these views are cleared once the views are held in fields.
        this.rootLayout.setTag(null);
        this.pageStatus = (com.draletra.xpark.common.widget.PageStatusView) bindings[2];
        this.pageStatus.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 so the first rebind fetches every LiveData and registers observers on
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Only the viewModel id from the mvvm library's BR is known here; any other id returns
        // false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((FavoriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FavoriteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four source masks, so a new view model, or null, makes the
            // next rebind re-fetch and re-register every LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration; a true return tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadMoreEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRefreshEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoadMoreEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStatus((androidx.lifecycle.MutableLiveData<com.draletra.xpark.common.widget.PageState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadMoreEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadMoreEvent, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RefreshEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadMoreEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadMoreEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(androidx.lifecycle.MutableLiveData<com.draletra.xpark.common.widget.PageState> Status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean refreshEventGetValue = null;
        com.draletra.xpark.common.widget.PageState statusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> refreshEvent = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadMoreEvent = null;
        java.lang.Boolean loadMoreEventGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadMoreEnable = null;
        java.lang.Boolean loadMoreEnableGetValue = null;
        androidx.lifecycle.LiveData<com.draletra.xpark.common.widget.PageState> status = null;
        com.draletra.xpark.account.favorite.FavoriteViewModel viewModel = this.mViewModel;

        // 0x3f covers all six bits; with none set, no LiveData is read and every later check also
        // fails.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: after setViewModel, dirtyFlags is 0x10, and 0x10 & 0x31 is non-zero, so the
            // load-more LiveData is fetched again; a lone page-state change (0x8) skips this
            // block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        loadMoreEvent = viewModel.getLoadMoreEvent();
                    }
                    // Called even when the view model is null: passing null drops the observer on
                    // the previous LiveData, and the value below stays null.
                    updateLiveDataRegistration(0, loadMoreEvent);

                if (loadMoreEvent != null) {
                    loadMoreEventGetValue = loadMoreEvent.getValue();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        refreshEvent = viewModel.getRefreshEvent();
                    }
                    updateLiveDataRegistration(1, refreshEvent);

                if (refreshEvent != null) {
                    refreshEventGetValue = refreshEvent.getValue();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        loadMoreEnable = viewModel.getLoadMoreEnable();
                    }
                    updateLiveDataRegistration(2, loadMoreEnable);

                if (loadMoreEnable != null) {
                    loadMoreEnableGetValue = loadMoreEnable.getValue();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        status = viewModel.getState();
                    }
                    updateLiveDataRegistration(3, status);

                if (status != null) {
                    statusGetValue = status.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.draletra.xpark.common.widget.PageStatusView.bindPageState(this.pageStatus, statusGetValue);
        }
        // Only the view-model or full-rebind bits rewire the listeners and the page status view
        // model; value changes leave them in place.
        if ((dirtyFlags & 0x30L) != 0) {
            com.draletra.xpark.common.widget.PageStatusView.bindViewModel(this.pageStatus, viewModel);
            SmartRefreshBindingKt.bindOnRefreshListener(this.refreshLayout, viewModel);
            SmartRefreshBindingKt.bindOnLoadMoreListener(this.refreshLayout, viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null view model or a LiveData with no value gives null here, and that null is
            // passed on as is.
            SmartRefreshBindingKt.bindEnableLoadMore(this.refreshLayout, loadMoreEnableGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            SmartRefreshBindingKt.bindLoadMoreEvent(this.refreshLayout, loadMoreEventGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            SmartRefreshBindingKt.bindRefreshEvent(this.refreshLayout, refreshEventGetValue);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
