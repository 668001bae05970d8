/*
 * Binds one exchange bean to a check box and a title text view, with the check state bound in both
 * directions. Setters and bean change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, reads only the bean
 * properties the set bits need, and pushes the values into the views. The check box's inverse
 * listener writes the user's toggle back into the bean. If the bean then reports that
 * selectedBoolean changed, onExchangeChanged marks bit 0x2, so the next pass applies the checked
 * state again.
 */
package com.draletra.xpark.cart.databinding;

import android.view.View;

import com.draletra.xpark.common.entity.ExchangeBean;

import com.zenvanix.library.mvvm.BR;
import unnamed.ViewBindingAdapters;

public class LayoutCoinsBindingImpl extends LayoutCoinsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * executeBindings attaches this to the check box on a full rebind. A null bean makes a toggle
     * do nothing instead of failing.
     */
    public androidx.databinding.InverseBindingListener selectedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of exchange.selectedBoolean
            boolean selected = checkBox.isChecked();
            ExchangeBean exchange = mExchange;
            if (exchange != null) {
                exchange.setSelectedBoolean(selected);
            }
        }
    };

    /**
     * Bit 0x1 means a new bean was set or all of its properties changed, 0x2 means selectedBoolean
     * changed, and 0x4 means a full rebind. The field starts with every bit set, and the
     * constructor's invalidateAll replaces that with 0x4.
     */
    public long mDirtyFlags = -1L;

    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView titleView;

    public LayoutCoinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 is the number of view slots: the root layout at 0, the check box at 1 and
        // the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutCoinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; slot 0 holds the exchange bean registered in
        // setExchange.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[1]
        );
        this.checkBox.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending narrower bits are folded into the full
            // rebind, which already covers all three view updates.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.exchange == variableId) {
            setExchange((com.draletra.xpark.common.entity.ExchangeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExchange(com.draletra.xpark.common.entity.ExchangeBean Exchange) {
        // Moves the slot-0 observer to the new bean so that its property changes arrive through
        // onFieldChange. With a null bean, executeBindings leaves the title null and the box
        // unchecked.
        updateRegistration(0, Exchange);
        this.mExchange = Exchange;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exchange);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onExchangeChanged((com.draletra.xpark.common.entity.ExchangeBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the two field ids it handles, which tells the caller a rebind is
     * needed. Any other property id of the bean is ignored and triggers no rebind.
     */
    public final boolean onExchangeChanged(com.draletra.xpark.common.entity.ExchangeBean Exchange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selectedBoolean) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        com.draletra.xpark.common.entity.ExchangeBean Exchange = mExchange;
        java.lang.String ExchangeTitle = null;
        boolean ExchangeSelected = false;

        // Example: after a toggle report only 0x2 is set. The title read under 0x5 is skipped,
        // selected is still read, and only setChecked runs below.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (Exchange != null) {
                    // read exchange.title
                    ExchangeTitle = Exchange.getTitle();
                }
            }

                if (Exchange != null) {
                    // read exchange.selectedBoolean
                    ExchangeSelected = Exchange.getSelectedBoolean();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, ExchangeSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full rebind. Bit 0x4 comes only from invalidateAll, so the
            // inverse listener is attached once per invalidation and not on every change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, selectedListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapters.setText(this.titleView, ExchangeTitle);
        }
    }
}
