/*
 * Binds the address book page to its view model's page state. Setting the view model marks a dirty
 * bit and requests a rebind. A change in the state LiveData marks another bit through
 * onFieldChange. executeBindings reads the state, registers it as slot 0 and passes it, together
 * with the view model, to the page status widget.
 */
package com.draletra.xpark.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.account.R;
import com.draletra.xpark.account.address.AddressBookViewModel;
import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.common.widget.TitleBarView;

import com.zenvanix.library.mvvm.BR;

public class ActivityAddressBookBindingImpl extends ActivityAddressBookBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The title bar, add button and list have ids but no bindings, so they fill slots 2 to 4
        // of the 5-entry bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBarView, 2);
        sViewsWithIds.put(R.id.btnAddNew, 3);
        sViewsWithIds.put(R.id.rvAddressList, 4);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * The only bound view apart from the root, taken from slot 1; it receives both the page state
     * and the view model.
     */
    public final PageStatusView mboundView1;

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public ActivityAddressBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAddressBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for viewModel.state.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TitleBarView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (PageStatusView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts a full pass so the page status view gets its first state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks used in executeBindings (0x7 and 0x6), so the
                // first pass binds the state and the view model.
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
        // Any id other than viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((AddressBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AddressBookViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the viewModel bit; the state registration is moved over when
            // executeBindings runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot ever registered, so every other slot id returns false.
                return onChangeViewModelState((MutableLiveData<PageState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(MutableLiveData<PageState> ViewModelState, int fieldId) {
        // Only whole-value changes (BR._all) mark the state bit.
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
            // Flags are taken and cleared under the lock, so later changes schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressBookViewModel viewModel = mViewModel;
        PageState viewModelStateGetValue = null;

        // 0x7 covers state, viewModel and the initial bit, so the state is re-read for any of
        // them.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<PageState> viewModelState;
            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            } else {
                viewModelState = null;
            }
            // Registering through updateLiveDataRegistration lets value changes reach
            // onFieldChange; observing LiveData this way needs a lifecycle owner set on the
            // binding.
            updateLiveDataRegistration(0, viewModelState);

            if (viewModelState != null) {
                // read viewModel.state.getValue()
                viewModelStateGetValue = viewModelState.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A missing view model or state sends a null PageState.
            PageStatusView.bindPageState(this.mboundView1, viewModelStateGetValue);
        }
        // 0x6 leaves out the state bit, so a state change alone does not pass the view model to
        // the widget again.
        if ((dirtyFlags & 0x6L) != 0) {
            PageStatusView.bindViewModel(this.mboundView1, viewModel);
        }
    }
}
