/*
 * Binds an order header. The address bean fills the name, telephone and address texts, while the
 * items list only decides whether the items label is shown. setItems and setAddress store their
 * value, set bit 0x1 or 0x2 and request a rebind. executeBindings snapshots and clears the flags
 * under a lock, then refreshes only the group whose mask matches; the 0x4 bit from invalidateAll
 * matches both.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvanix.library.mvvm.BR;

public class LayoutOrderInfoHeaderBindingImpl extends LayoutOrderInfoHeaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone. Every one of the 5 slots holds a view that has a binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // 0x1: items, 0x2: address, 0x4: invalidate all
    public long mDirtyFlags = -1L;

    public LayoutOrderInfoHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutOrderInfoHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order pairs views with base-class fields: slot 1 is the items label, 4 the address,
        // 2 the name and 3 the telephone.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.itemsLabelView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressView.setTag(null);
        this.nameView.setTag(null);
        this.telephoneView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and 0x6 masks, so invalidating refreshes the label
                // and the address texts.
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
            // Items use BR.items and the address uses BR.value. A value of the wrong type throws
            // ClassCastException.
            if (BR.items == variableId) {
                setItems((java.util.ArrayList) variable);
            }
            else if (BR.value == variableId) {
                setAddress((com.draletra.xpark.common.entity.order.OrderAddressBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItems(@Nullable java.util.ArrayList Items) {
        this.mItems = Items;
        synchronized(this) {
            // Example: setItems alone gives 0x1. Then 0x1 & 0x5 is 1 and 0x1 & 0x6 is 0, so only
            // the label visibility is recomputed and the address texts stay untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable com.draletra.xpark.common.entity.order.OrderAddressBean Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies on BR.value, the id setVariable maps to the address.
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen in one locked step, so a setter called during the bind
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        // bindings

        java.util.ArrayList items = mItems;
        com.draletra.xpark.common.entity.order.OrderAddressBean value = mAddress;
        java.lang.String valueTelephone = null;
        java.lang.String valueName = null;
        java.lang.String valueAddress = null;
        int itemsSize = 0;
        boolean items1SizeGT0 = false;
        int itemsLabelViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null list and an empty list both give size 0 and hide the label; a list of 3
                // gives VISIBLE. Element contents are never read.
                if (items != null) {
                    // read items.size()
                    itemsSize = items.size();
                }
                // read items.size() > 0
                items1SizeGT0 = (itemsSize) > (0);
            // These bits change only the local dirtyFlags copy; the label visibility comes from
            // items1SizeGT0 directly.
            if((dirtyFlags & 0x5L) != 0) {
                if(items1SizeGT0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read items.size() > 0 ? View.VISIBLE : View.GONE
                itemsLabelViewVISIBLEViewGONE = items1SizeGT0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null address leaves all three strings null. The telephone comes from
                // getTelephone, while the name and address use the bean's name() and address()
                // methods.
                if (value != null) {
                    // read value.getTelephone()
                    valueTelephone = value.getTelephone();
                    // read value.name()
                    valueName = value.name();
                    // read value.address()
                    valueAddress = value.address();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.itemsLabelView.setVisibility(itemsLabelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, valueAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, valueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telephoneView, valueTelephone);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the list or address only appear
        // after their setter is called again.
        return false;
    }
}
