/*
 * Binds the shopping-cart layout to three variables (editing, select-all and the view model) and
 * to five LiveData values read from the view model. Setters and LiveData callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later reads and clears those bits,
 * recomputes just the values whose bits are set and then writes them to the views. Each LiveData
 * has a fixed observer slot from 0 to 4 whose bit is 1 shifted left by the slot number; 0x20, 0x40
 * and 0x80 mark the three variables, and 0x100 marks a full rebind.
 */
package com.draletra.xpark.cart.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.draletra.xpark.cart.CartViewModel;
import com.draletra.xpark.cart.R;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.common.widget.PageStatusView;

import com.zenvanix.library.mvvm.BR;
import unnamed.SmartRefreshBindingKt;

public class FragmentShoppingCartBindingImpl extends FragmentShoppingCartBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the title bar and the product list are found by id. Slots 1 to 9 are the views that
        // carry binding expressions, which mapBindings locates from their layout tags, and slot 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBarView, 10);
        sViewsWithIds.put(R.id.rvCartProductList, 11);
    }
    /**
     * The root layout and the page status view have no field in the base class, so this subclass
     * declares them and fills them from slots 0 and 9.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.draletra.xpark.common.widget.PageStatusView pageStatus;

    public FragmentShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five observer slots, 0 to 4, match the LiveData registrations in executeBindings and
        // the cases of onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.draletra.xpark.common.widget.TitleBarView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Each view's tag, which mapBindings used to find it, is cleared after the view is stored;
        // setRootTag then marks the root with this binding.
        this.tvEdit.setTag(null);
        this.tvCheckout.setTag(null);
        this.tvDelete.setTag(null);
        this.cbSelectAll.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageStatus = (com.draletra.xpark.common.widget.PageStatusView) bindings[9];
        this.pageStatus.setTag(null);
        this.layoutBottom.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvPriceLabel.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit, and every mask tested in executeBindings includes
                // it. The next pass therefore recomputes and reapplies every value, including the
                // refresh-disable call, which runs on no other bit.
                mDirtyFlags = 0x100L;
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
        // Dispatches on the BR id; any other id changes nothing and returns false.
        if (BR.editing == variableId) {
            setEditing((Boolean) variable);
        }
        else if (BR.selectAll == variableId) {
            setSelectAll((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectAll(@Nullable Boolean SelectAll) {
        // The value is stored before bit 0x40 is set under the lock, so a rebind that picks up the
        // bit also sees the new value. requestRebind then schedules executeBindings.
        this.mSelectAll = SelectAll;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.selectAll);
        super.requestRebind();
    }
    @Override
    public void setEditing(@Nullable Boolean Editing) {
        this.mEditing = Editing;
        synchronized(this) {
            // Bit 0x20 feeds the 0x120 mask, which drives the edit label and the visibility of the
            // checkout, delete, select-all and both price views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.editing);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in all five LiveData masks and in 0x180. Replacing the view model
            // therefore refetches and re-registers every LiveData and rebinds the page status view
            // and the refresh listener to the new model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observed change by slot: 0 is checkout availability, 1 page state, 2 item
        // presence (onChangeEmpty), 3 refresh and 4 price text. An unknown slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckoutEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePageState((androidx.lifecycle.MutableLiveData<com.draletra.xpark.common.widget.PageState>) object, fieldId);
            case 2 :
                return onChangeEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePriceText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCheckoutEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CheckoutEnabled, int fieldId) {
        // Only BR._all counts as a change, which is the id a LiveData update arrives with.
        // Returning true makes the base class schedule a rebind, and bit 0x1 selects the checkout
        // block.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageState(androidx.lifecycle.MutableLiveData<com.draletra.xpark.common.widget.PageState> PageState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Empty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Refresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePriceText(androidx.lifecycle.MutableLiveData<java.lang.String> PriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter or LiveData change that lands
        // while the views are being written sets fresh bits and gets its own later pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean editing = mEditing;
        java.lang.Boolean selectAll = mSelectAll;
        com.draletra.xpark.cart.CartViewModel viewModel = mViewModel;
        java.lang.String editText = null;
        int editingVisibility = 0;
        int notEditingVisibility = 0;
        boolean selectAllChecked = false;
        boolean checkoutEnabledValue = false;
        Drawable checkoutBackground = null;
        PageState pageState = null;
        int hasItemsVisibility = 0;
        java.lang.Boolean refreshValue = null;
        java.lang.String priceTextValue = null;

        // Worked case: after setEditing(true) only 0x20 is set. Because 0x20 & 0x120 is nonzero,
        // the label becomes Cart_Done, delete and select-all show, and checkout and both price
        // views hide. Because 0x20 & 0x19f is zero, no LiveData is read. A null editing value
        // unboxes to false, which gives Cart_Edit and the reverse visibilities.
        if ((dirtyFlags & 0x120L) != 0) {
            boolean isEditing = ViewDataBinding.safeUnbox(editing);
            if ((dirtyFlags & 0x120L) != 0) {
                dirtyFlags |= isEditing ? 0x50400L : 0x28200L;
            }
            editText = tvEdit.getResources().getString(isEditing ? R.string.Cart_Done : R.string.Cart_Edit);
            editingVisibility = isEditing ? View.VISIBLE : View.GONE;
            notEditingVisibility = isEditing ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x140L) != 0) {
            selectAllChecked = ViewDataBinding.safeUnbox(selectAll);
        }

        // 0x19f covers the five LiveData bits, the view model bit and the full-rebind bit. Each
        // inner block then reads only the LiveData whose own bit, 0x80 or 0x100 is set.
        if ((dirtyFlags & 0x19fL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<java.lang.Boolean> checkoutEnabled = null;
                if (viewModel != null) {
                    checkoutEnabled = viewModel.getAllItemsEnabled();
                }
                // Registering in slot 0 moves the observer to the current LiveData, or to none
                // when the view model is null, so later changes arrive through case 0 of
                // onFieldChange.
                updateLiveDataRegistration(0, checkoutEnabled);
                // A missing LiveData or a null value counts as false, which gives the grey
                // background and a checkout view that cannot be clicked.
                checkoutEnabledValue = ViewDataBinding.safeUnbox(checkoutEnabled != null ? checkoutEnabled.getValue() : null);
                if ((dirtyFlags & 0x181L) != 0) {
                    dirtyFlags |= checkoutEnabledValue ? 0x1000L : 0x800L;
                }
                checkoutBackground = AppCompatResources.getDrawable(tvCheckout.getContext(),
                        checkoutEnabledValue ? R.drawable.round20_theme_bg : R.drawable.round20_grey1_bg);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<PageState> state = null;
                if (viewModel != null) {
                    state = viewModel.getState();
                }
                updateLiveDataRegistration(1, state);
                if (state != null) {
                    pageState = state.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<java.lang.Boolean> hasItems = null;
                if (viewModel != null) {
                    hasItems = viewModel.getHasItems();
                }
                updateLiveDataRegistration(2, hasItems);
                // When nothing reports items, hasItemsValue is false, and both the edit label and
                // the bottom bar are set to GONE.
                boolean hasItemsValue = ViewDataBinding.safeUnbox(hasItems != null ? hasItems.getValue() : null);
                if ((dirtyFlags & 0x184L) != 0) {
                    dirtyFlags |= hasItemsValue ? 0x4000L : 0x2000L;
                }
                hasItemsVisibility = hasItemsValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<java.lang.Boolean> refreshEvent = null;
                if (viewModel != null) {
                    refreshEvent = viewModel.getRefreshEvent();
                }
                updateLiveDataRegistration(3, refreshEvent);
                if (refreshEvent != null) {
                    refreshValue = refreshEvent.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<java.lang.String> totalPriceText = null;
                if (viewModel != null) {
                    totalPriceText = viewModel.getTotalPriceText();
                }
                updateLiveDataRegistration(4, totalPriceText);
                if (totalPriceText != null) {
                    priceTextValue = totalPriceText.getValue();
                }
            }
        }
        // Views are written only after every value has been computed, and each group only when its
        // own bits are set, so an unrelated change leaves them untouched.
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.tvEdit, editText);
            this.tvCheckout.setVisibility(notEditingVisibility);
            this.tvDelete.setVisibility(editingVisibility);
            this.cbSelectAll.setVisibility(editingVisibility);
            this.tvPriceLabel.setVisibility(notEditingVisibility);
            this.tvPrice.setVisibility(notEditingVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.tvEdit.setVisibility(hasItemsVisibility);
            this.layoutBottom.setVisibility(hasItemsVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ViewBindingAdapter.setBackground(this.tvCheckout, checkoutBackground);
            this.tvCheckout.setClickable(checkoutEnabledValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbSelectAll, selectAllChecked);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            PageStatusView.bindPageState(this.pageStatus, pageState);
        }
        // 0x180 is viewModel or full rebind. The page status view and refresh listener take the
        // viewModel itself, so they change only when it is replaced.
        if ((dirtyFlags & 0x180L) != 0) {
            PageStatusView.bindViewModel(this.pageStatus, viewModel);
            SmartRefreshBindingKt.bindOnRefreshListener(this.refreshLayout, viewModel);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Refresh is turned off with a constant, so this call runs only on a full rebind.
            SmartRefreshBindingKt.bindEnableRefresh(this.refreshLayout, Boolean.FALSE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The raw Boolean is passed through unchanged, so it may be null when there is no view
            // model or the LiveData holds no value.
            SmartRefreshBindingKt.bindEnableAutoLoadMore(this.refreshLayout, refreshValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, priceTextValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
