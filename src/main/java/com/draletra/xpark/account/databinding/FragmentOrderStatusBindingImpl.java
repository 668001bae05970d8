/*
 * Binds an OrderListViewModel to a page-status view and a pull-to-refresh layout. Four LiveData
 * from the view model are registered as observer slots 0 to 3: the load-more event, the refresh
 * event, load-more enable and the state. Each slot owns one dirty bit from 0x1 to 0x8; bit 0x10
 * marks a new view model and 0x20 invalidates all. A setter or LiveData change sets its bit, and
 * executeBindings rereads and rewrites only the pieces whose mask holds a set bit, so one LiveData
 * change rebinds one attribute.
 */
package com.draletra.xpark.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.account.R;
import com.draletra.xpark.account.order.OrderListViewModel;

import com.zenvanix.library.mvvm.BR;
import unnamed.SmartRefreshBindingKt;

public class FragmentOrderStatusBindingImpl extends FragmentOrderStatusBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is id-only (slot 3); the root, the refresh layout and the
        // page-status view take slots 0 to 2.
        sViewsWithIds.put(R.id.rvOrderList, 3);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final com.draletra.xpark.common.widget.PageStatusView pageStatus;

    public FragmentOrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentOrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four cases in onFieldChange and the four
        // updateLiveDataRegistration slots.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageStatus = (com.draletra.xpark.common.widget.PageStatusView) bindings[2];
        this.pageStatus.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask tested in executeBindings, so each LiveData is
                // re-registered and each attribute rewritten.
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
        if (BR.viewModel == variableId) {
            setViewModel((OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(OrderListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 also lies in every mask, since each LiveData is fetched from the view model and
            // must be re-registered when the view model is replaced.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here match the updateLiveDataRegistration calls: 0 load-more event, 1
        // refresh event, 2 load-more enable, 3 state.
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
    /**
     * Each handler below marks only its own bit and returns true so the base class schedules a
     * rebind; a call with any other field id marks nothing.
     */
    private boolean onChangeLoadMoreEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadMoreEvent, int fieldId) {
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
        com.draletra.xpark.account.order.OrderListViewModel viewModel = this.viewModel;

        // 0x3f is the union of all six bits; each inner block narrows it to its own bit plus 0x10
        // and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Load-more event block, entered for its own change (0x1), a new view model or full
            // invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreEvent
                        loadMoreEvent = viewModel.getLoadMoreEvent();
                    }
                    // Registering null when the view model is null removes the previous observer
                    // for this slot; updates arrive only once a lifecycle owner is set.
                    updateLiveDataRegistration(0, loadMoreEvent);


                // The value stays null if the LiveData or its value is null, and that null is
                // still passed to bindLoadMoreEvent.
                if (loadMoreEvent != null) {
                    // read viewModel.loadMoreEvent.value
                    loadMoreEventGetValue = loadMoreEvent.getValue();
                }
            }

            // Example: the refresh event posts a value and onChangeRefreshEvent sets 0x2. In the
            // next pass only this block and bindRefreshEvent run, because 0x2 masked with 0x31,
            // 0x34 or 0x38 is zero.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshEvent
                        refreshEvent = viewModel.getRefreshEvent();
                    }
                    updateLiveDataRegistration(1, refreshEvent);


                if (refreshEvent != null) {
                    // read viewModel.refreshEvent.value
                    refreshEventGetValue = refreshEvent.getValue();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreEnable
                        loadMoreEnable = viewModel.getLoadMoreEnable();
                    }
                    updateLiveDataRegistration(2, loadMoreEnable);


                if (loadMoreEnable != null) {
                    // read viewModel.loadMoreEnable.value
                    loadMoreEnableGetValue = loadMoreEnable.getValue();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        status = viewModel.getState();
                    }
                    updateLiveDataRegistration(3, status);


                if (status != null) {
                    // read viewModel.state.value
                    statusGetValue = status.getValue();
                }
            }
        }
        // The state value reaches the page-status view; a null view model gives a null state.
        if ((dirtyFlags & 0x38L) != 0) {
            com.draletra.xpark.common.widget.PageStatusView.bindPageState(this.pageStatus, statusGetValue);
        }
        // Listeners and the view model are rebound only when the view model itself changes or
        // everything is invalidated, never on a LiveData change.
        if ((dirtyFlags & 0x30L) != 0) {
            com.draletra.xpark.common.widget.PageStatusView.bindViewModel(this.pageStatus, viewModel);
            SmartRefreshBindingKt.bindOnRefreshListener(this.refreshLayout, viewModel);
            SmartRefreshBindingKt.bindOnLoadMoreListener(this.refreshLayout, viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The Boolean is passed boxed, so a null value reaches the binding adapter as null.
            SmartRefreshBindingKt.bindEnableLoadMore(this.refreshLayout, loadMoreEnableGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            SmartRefreshBindingKt.bindLoadMoreEvent(this.refreshLayout, loadMoreEventGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            SmartRefreshBindingKt.bindRefreshEvent(this.refreshLayout, refreshEventGetValue);
        }
    }
    // dirty flags: 0x1L loadMoreEvent, 0x2L refreshEvent, 0x4L loadMoreEnable, 0x8L state, 0x10L viewModel, 0x20L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
