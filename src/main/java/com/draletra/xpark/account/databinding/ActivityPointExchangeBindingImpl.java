/*
 * Keeps the point exchange layout in step with a PointExchangeViewModel through three observed
 * values. The getLoaded ObservableBoolean shows or hides the container, list and divider. The
 * getPoints ObservableField supplies the text for tvDisplay, and the getState LiveData is fed to
 * the PageStatusView. Each change sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then tests, for each target, a mask
 * made of that target's bit plus the model bit 0x8 and the refresh bit 0x10, so only views fed by
 * a changed source are touched.
 */
package com.draletra.xpark.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.account.R;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.common.widget.TitleBarView;

import com.zenvanix.library.mvvm.BR;

public class ActivityPointExchangeBindingImpl extends ActivityPointExchangeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is found by id, into slot 6. Slots 0 to 5 hold the root, container,
        // text view, divider, list and PageStatusView, matching the constructor's casts.
        sViewsWithIds.put(R.id.titleBarView, 6);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.flag
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.liveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.flag.get() ? View.VISIBLE : View.GONE == View.GONE
        flag 6 (0x40L): viewModel.flag.get() ? View.VISIBLE : View.GONE == View.VISIBLE
    flag mapping end*/
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.draletra.xpark.common.widget.PageStatusView mboundView6;

    public ActivityPointExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all, numbered 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityPointExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three watched observables: slot 0 is the loaded flag, slot
        // 1 the text field and slot 2 the state LiveData.
        super(bindingComponent, root, 3, (LinearLayout) bindings[1], (RecyclerView) bindings[4],
                (TitleBarView) bindings[6], (TextView) bindings[2], (View) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView6 = (PageStatusView) bindings[5];
        this.mboundView6.setTag(null);
        // Each of these views is a binding target held in a field, so its lookup tag is cleared.
        this.llContainer.setTag(null);
        this.rvPoints.setTag(null);
        this.tvDisplay.setTag(null);
        this.vDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 appears in every mask executeBindings tests (0x1f, 0x19, 0x1a, 0x1c, 0x18), so
            // this one bit refreshes every view.
            mDirtyFlags = 0x10L;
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
            setViewModel((com.draletra.xpark.account.point.PointExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.draletra.xpark.account.point.PointExchangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also sits in every mask. A new model therefore re-reads and re-registers all
            // three observables and rebinds every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData<com.draletra.xpark.common.widget.PageState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFlag(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. A true return tells the base class
        // to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Same rule for the text field, which marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData<com.draletra.xpark.common.widget.PageState> ViewModelLiveData, int fieldId) {
        // Same rule for the state LiveData, which marks bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copying and zeroing under the lock lets a change that arrives mid-pass set new bits
            // for the next pass rather than be erased.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableBoolean viewModelFlag = null;
        LiveData<PageState> viewModelLiveData = null;
        com.draletra.xpark.account.point.PointExchangeViewModel viewModel = mViewModel;
        com.draletra.xpark.common.widget.PageState viewModelLiveDataValue = null;
        java.lang.String viewModelTextGet = null;
        boolean viewModelFlagGet = false;
        int viewModelFlagViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the full refresh, the model and the loaded flag, the inputs that decide the
            // three views' visibility.
            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null model the flag stays null and get() is skipped. viewModelFlagGet
                    // then keeps false, so the views become GONE.
                    if (viewModel != null) {
                        // read viewModel.flag
                        viewModelFlag = viewModel.getLoaded();
                    }
                    // Re-registered on every pass, even with null, so that slot 0 tracks the flag
                    // of the current model.
                    updateRegistration(0, viewModelFlag);


                    if (viewModelFlag != null) {
                        // read viewModel.flag.get()
                        viewModelFlagGet = viewModelFlag.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    // Records the chosen branch in the local copy: 0x40 for VISIBLE and 0x20 for
                    // GONE.
                    if(viewModelFlagGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.flag.get() ? View.VISIBLE : View.GONE
                    viewModelFlagViewVISIBLEViewGONE = ((viewModelFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is the full refresh, the model or the text field.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getPoints();
                    }
                    // Slot 1 is re-pointed at the current model's text field on every pass.
                    updateRegistration(1, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // 0x1c is the full refresh, the model or the state LiveData.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.liveData
                        viewModelLiveData = viewModel.getState();
                    }
                    // Slot 2 uses the LiveData registration, so the binding observes the value
                    // instead of an Observable callback.
                    updateLiveDataRegistration(2, viewModelLiveData);


                    if (viewModelLiveData != null) {
                        // read viewModel.liveData.value
                        viewModelLiveDataValue = viewModelLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives null when there is no model, no LiveData or no value yet.
            PageStatusView.bindPageState(this.mboundView6, viewModelLiveDataValue);
        }
        // 0x18 means only a full refresh or a new model rebinds the model itself. Changes inside
        // its observables do not.
        if ((dirtyFlags & 0x18L) != 0) {

            PageStatusView.bindViewModel(this.mboundView6, viewModel);
        }
        // Worked example: loaded turns true, so onChangeViewModelFlag sets 0x1. Then 0x1 & 0x19 is
        // nonzero, while 0x1 & 0x1a, 0x1 & 0x1c and 0x1 & 0x18 are all zero, so only these three
        // calls run, each with VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.llContainer.setVisibility(viewModelFlagViewVISIBLEViewGONE);
            this.rvPoints.setVisibility(viewModelFlagViewVISIBLEViewGONE);
            this.vDivider.setVisibility(viewModelFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // viewModelTextGet is null when the model or its text field is null, and that null
            // reaches setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplay, viewModelTextGet);
        }
    }
}
