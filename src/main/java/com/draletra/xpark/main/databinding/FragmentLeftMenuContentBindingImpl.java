/*
 * Binds the left-menu content fragment to its LeftMenuViewModel so the page status view follows
 * the model's state LiveData. setViewModel sets bit 2, a state change sets bit 1 through
 * onFieldChange, and invalidateAll sets bit 4. executeBindings re-registers the current model's
 * state in observer slot 0, reads its value and feeds it to the status view. It hands the model
 * itself to the status view only when the model changed or everything is refreshed.
 */
package com.draletra.xpark.main.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.main.R;
import com.draletra.xpark.main.leftmenu.LeftMenuViewModel;

import com.zenvanix.library.mvvm.BR;

public class FragmentLeftMenuContentBindingImpl extends FragmentLeftMenuContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Held in this class rather than the base class, and filled from slot 1 of the mapped views.
     */
    @NonNull
    public final PageStatusView pageStatusView;
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the WebView has an id entry. Slot 1, the status view, is filled by mapBindings
        // without one, giving 3 slots with the root.
        sViewsWithIds.put(R.id.wvLeftContent, 2);
    }

    //-----------------------------------------------------------------------------------------------------------------

    public FragmentLeftMenuContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    //-----------------------------------------------------------------------------------------------------------------

    public FragmentLeftMenuContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // localFieldCount 1 reserves the single observer slot used for the state LiveData.
        super(bindingComponent, root, 1
                , (WebView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageStatusView = (PageStatusView) bindings[1];
        this.pageStatusView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both the 7 and 6 masks, so a full refresh rebinds both the state
            // and the model.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the state LiveData registered in executeBindings, the only observer slot.
        switch (localFieldId) {
            case 0: {
                return onPageStateChanged((MutableLiveData<PageState>) object, fieldId);
            }
        }
        return false;
    }

    //-----------------------------------------------------------------------------------------------------------------

    @SuppressWarnings("SameReturnValue")
    private boolean onPageStateChanged(MutableLiveData<PageState> LiveDataStatus, int fieldId) {
        // A LiveData change arrives as BR._all, which marks bit 1 and returns true so a rebind is
        // requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public boolean setVariable(int variableId, @SuppressLint("UnknownNullness") Object variable) {
        // Признак того, что переменная установлена
        boolean variableSet = true;
        // Устанавливаем значение поля
        if (BR.viewModel == variableId) {
            setViewModel((LeftMenuViewModel) variable);
        } else {
            // Any id other than viewModel returns false, telling the caller it is not handled
            // here.
            variableSet = false;

        }
        return variableSet;
    }

    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and reset under the lock, so changes that arrive during this pass set bits for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Получаем поля
        LeftMenuViewModel mViewModel = viewModel;
        PageState viewModelStateGetValue = null;

        // Mask 7 covers a state change, a new model or a full refresh.
        if ((dirtyFlags & 7L) != 0) {
            //   prepare ViewModel.state observable
            LiveData<PageState> ViewModelState = null;
            if (mViewModel != null) {
                ViewModelState = mViewModel.getState();
            }
            // With no model this passes null, dropping any previous observer in slot 0. A new
            // model's LiveData replaces the old one.
            updateLiveDataRegistration(0, ViewModelState);

            //   get ViewModel.state value
            if (ViewModelState != null) {
                // Stays null when there is no model or the LiveData holds no value yet.
                viewModelStateGetValue = ViewModelState.getValue();
            }
        }

        if ((dirtyFlags & 7L) != 0) {
            // Устанавливаем данные представлений
            PageStatusView.bindPageState(pageStatusView, viewModelStateGetValue);
        }
        // Mask 6 skips pure state changes. For example, flags of 1 match 7 but not 6, so the model
        // is handed over only when replaced or on a full refresh.
        if ((dirtyFlags & 6L) != 0) {
            // Устанавливаем данные представлений
            PageStatusView.bindViewModel(this.pageStatusView, mViewModel);
        }
    }

    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public void setViewModel(@Nullable LeftMenuViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 matches both masks, so a new model also re-registers the state observer.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
