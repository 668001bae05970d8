/*
 * Copies three fields of a PP footer bean into TextViews: ship method, pay method and ship amount.
 * setPpFooter stores the bean under bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under a lock. When bit 0x1 or the invalidate-all bit 0x2 is set, it rewrites
 * all three texts; a null bean gives null text.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletra.xpark.account.R;

import com.zenvanix.library.mvvm.BR;

public class LayoutOrderInfoFooterPpBindingImpl extends LayoutOrderInfoFooterPpBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three label views are mapped by id only, into slots 4 to 6 of the 7-slot array.
        // Slots 1 to 3 hold the bound TextViews and slot 0 holds the root.
        sViewsWithIds.put(R.id.tvShipMethodLabel, 4);
        sViewsWithIds.put(R.id.tvShipCostLabel, 5);
        sViewsWithIds.put(R.id.tvPayMethodLabel, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // 0x1: footer, 0x2: invalidate all
    public long mDirtyFlags = -1L;

    public LayoutOrderInfoFooterPpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutOrderInfoFooterPpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order pairs each base-class field with its view. For example, slot 3 is passed
        // first and slot 1 fifth, so reordering these arguments mismatches the fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.payMethodView.setTag(null);
        this.shipAmountView.setTag(null);
        this.shipMethodView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so invalidating rewrites all three texts.
                mDirtyFlags = 0x2L;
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
            if (BR.value == variableId) {
                // The PP footer is registered under BR.value. A value of the wrong type throws
                // ClassCastException.
                setPpFooter((com.draletra.xpark.common.entity.ui.PPFooterBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPpFooter(@Nullable com.draletra.xpark.common.entity.ui.PPFooterBean PpFooter) {
        this.mPpFooter = PpFooter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a concurrent setter's bit survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bindings

        com.draletra.xpark.common.entity.ui.PPFooterBean value = mPpFooter;
        java.lang.String valueShipMethod = null;
        java.lang.String valuePayMethod = null;
        java.lang.String valueShipAmount = null;

        // With a null bean the three strings stay null and are set as such below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (value != null) {
                    // read value.getShipMethod()
                    valueShipMethod = value.getShipMethod();
                    // read value.getPayMethod()
                    valuePayMethod = value.getPayMethod();
                    // read value.getShipAmount()
                    valueShipAmount = value.getShipAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payMethodView, valuePayMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipAmountView, valueShipAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipMethodView, valueShipMethod);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here reacts to changes inside the bean.
        return false;
    }
}
