/*
 * Keeps the order details layout in step with an OrderDetailsViewModel. It locates the views once,
 * then records what changed as bits in mDirtyFlags so that only the affected parts are redrawn.
 * setViewModel and the observed state LiveData each set a bit and ask for a rebind.
 * executeBindings later takes and clears all bits under the lock, reads the model's current
 * PageState and pushes it and the model into the PageStatusView. Bit 0x1 is the state LiveData,
 * 0x2 the model and 0x4 a full refresh.
 */
package com.draletra.xpark.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.account.R;
import com.draletra.xpark.account.order.OrderDetailsViewModel;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.common.widget.TitleBarView;

import com.zenvanix.library.mvvm.BR;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings fills. Ids take slots 2 to 5,
        // while slot 0 holds the root and slot 1 the PageStatusView, as the constructor's casts
        // show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBarView, 2);
        sViewsWithIds.put(R.id.rlBottomOperation, 3);
        sViewsWithIds.put(R.id.btnBuyAgain, 4);
        sViewsWithIds.put(R.id.rvOrderInfo, 5);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.liveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.draletra.xpark.common.widget.PageStatusView mboundView1;

    public ActivityOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: the root, the PageStatusView and the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because one observable, the state LiveData in slot 0,
        // is watched.
        super(bindingComponent, root, 1, (TextView) bindings[4], (RelativeLayout) bindings[3],
                (RecyclerView) bindings[5], (TitleBarView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared once the view is held in a field. setRootTag then stores this binding
        // on the root view.
        this.rootLayout.setTag(null);
        this.mboundView1 = (PageStatusView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pushes an initial state, even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which also replaces the all-ones starting value. 0x4 alone
            // matches both masks in executeBindings (0x7 and 0x6), so no other bit is needed.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.draletra.xpark.account.order.OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.draletra.xpark.account.order.OrderDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks of executeBindings. A new model therefore re-reads its
            // state LiveData, re-registers the observer and rebinds both the state and the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData<com.draletra.xpark.common.widget.PageState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData<com.draletra.xpark.common.widget.PageState> ViewModelLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. A true return tells the base class a
        // rebind is needed, while false drops the event.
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
            // Copying and zeroing the bits in one locked step matters here. A change that arrives
            // while bindings run sets fresh bits and is handled by the next pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailsViewModel viewModel = mViewModel;
        PageState viewModelLiveDataValue = null;
        LiveData<PageState> viewModelLiveData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.liveData
                    viewModelLiveData = viewModel.getState();
                }
                // Runs on every pass, even when the value is null, so that slot 0 always follows
                // the LiveData of the current model.
                updateLiveDataRegistration(0, viewModelLiveData);


                if (viewModelLiveData != null) {
                    // read viewModel.liveData.value
                    viewModelLiveDataValue = viewModelLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no LiveData, the value stays null and null is what bindPageState
            // receives.
            PageStatusView.bindPageState(this.mboundView1, viewModelLiveDataValue);
        }
        // Worked example: a LiveData update sets only 0x1. Since 0x1 & 0x7 is nonzero, the state
        // is rebound. Since 0x1 & 0x6 is zero, bindViewModel is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            PageStatusView.bindViewModel(this.mboundView1, viewModel);
        }
    }
}
