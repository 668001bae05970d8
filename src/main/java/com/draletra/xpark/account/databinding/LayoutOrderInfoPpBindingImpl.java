/*
 * Binds an order summary layout: five variables (a status code, an Integer kept in mHidden, a
 * price adapter, an OrderPPBean and a product adapter) feed the root background, two
 * RecyclerViews, the header's visibility and seven order and warehouse text views. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose masks
 * match. Bit 0x20 means a full refresh; invalidateAll sets it from the constructor so the first
 * pass fills every view.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletra.xpark.account.R;

import com.zenvanix.library.mvvm.BR;
import unnamed.RecyclerBindingAdapter;
import unnamed.ViewBindingAdapters;

public class LayoutOrderInfoPpBindingImpl extends LayoutOrderInfoPpBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11 to 19 of the bindings array are found by these IDs. The lower slots hold the tagged
     * views whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLine, 11);
        sViewsWithIds.put(R.id.rl1, 12);
        sViewsWithIds.put(R.id.rl2, 13);
        sViewsWithIds.put(R.id.rl3, 14);
        sViewsWithIds.put(R.id.rl4, 15);
        sViewsWithIds.put(R.id.rl5, 16);
        sViewsWithIds.put(R.id.rl6, 17);
        sViewsWithIds.put(R.id.rl7, 18);
        sViewsWithIds.put(R.id.vLine1, 19);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public LayoutOrderInfoPpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indices 0 to 19, the highest being vLine1 at 19. A smaller count
        // would leave those views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public LayoutOrderInfoPpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the row layouts, both lists, the text views and the two line views to the
        // superclass in the order its constructor declares. The index in each cast must match that
        // view's slot in the layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[19]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags drops the markers mapBindings used to place each view in the array.
        this.rootLayout.setTag(null);
        this.priceInfoList.setTag(null);
        this.productList.setTag(null);
        this.addressText.setTag(null);
        this.headerText.setTag(null);
        this.mobileText.setTag(null);
        this.adminNameText.setTag(null);
        this.orderNumberText.setTag(null);
        this.statusText.setTag(null);
        this.telephoneText.setTag(null);
        this.warehouseText.setTag(null);
        // Attaches this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Schedules the first full pass; without it the views would stay unfilled until some
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x20 alone matches every mask in executeBindings, so the next
        // pass redraws everything.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognized id goes to its typed setter. A value of the wrong type fails the cast
        // with a ClassCastException, and an unknown id returns false so the caller knows nothing
        // was bound.
        if (BR.statusCode == variableId) {
            setStatusCode((java.lang.Integer) variable);
        }
        else if (BR.position == variableId) {
            // The position id is stored through setHidden and drives the header's visibility.
            setHidden((java.lang.Integer) variable);
        }
        else if (BR.priceInfo == variableId) {
            setPriceInfo((com.draletra.xpark.common.adapter.PriceInfoAdapter) variable);
        }
        else if (BR.bean == variableId) {
            setOrderPP((com.draletra.xpark.common.entity.order.OrderPPBean) variable);
        }
        else if (BR.productAdapter == variableId) {
            setProductAdapter((com.draletra.xpark.account.adapter.OrderInfoPPProductAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusCode(@Nullable java.lang.Integer StatusCode) {
        // The field is written before the bit is set, so a pass that sees the bit also reads the
        // new value.
        this.mStatusCode = StatusCode;
        synchronized(this) {
            // Bit 0x1 selects only the root background step, through mask 0x21.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statusCode);
        super.requestRebind();
    }
    @Override
    public void setHidden(@Nullable java.lang.Integer Hidden) {
        this.mHidden = Hidden;
        synchronized(this) {
            // Bit 0x2 selects only the header visibility step, through mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setPriceInfo(@Nullable com.draletra.xpark.common.adapter.PriceInfoAdapter PriceInfo) {
        this.mPriceInfo = PriceInfo;
        synchronized(this) {
            // Bit 0x4 reassigns only the price list adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.priceInfo);
        super.requestRebind();
    }
    @Override
    public void setOrderPP(@Nullable com.draletra.xpark.common.entity.order.OrderPPBean OrderPP) {
        this.mOrderPP = OrderPP;
        synchronized(this) {
            // Bit 0x8 refreshes all seven order and warehouse texts together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setProductAdapter(@Nullable com.draletra.xpark.account.adapter.OrderInfoPPProductAdapter ProductAdapter) {
        this.mProductAdapter = ProductAdapter;
        synchronized(this) {
            // Bit 0x10 reassigns only the product list adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.productAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside a bound object never triggers a
        // rebind; only the setters do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one set of values even if a setter replaces a field
        // midway.
        java.lang.Integer statusCode = mStatusCode;
        java.lang.Integer hidden = mHidden;
        com.draletra.xpark.common.adapter.PriceInfoAdapter priceInfo = mPriceInfo;
        com.draletra.xpark.common.entity.order.OrderPPBean orderPP = mOrderPP;
        com.draletra.xpark.account.adapter.OrderInfoPPProductAdapter productAdapter = mProductAdapter;

        boolean hiddenIsZero = false;
        int headerTextVisibility = 0;
        java.lang.String orderPPIncrementId = null;
        java.lang.String orderPPStatusLabel = null;
        com.draletra.xpark.common.entity.order.OrderWarehouseBean orderPPWarehouse = null;
        java.lang.String warehouseAddress = null;
        java.lang.String warehouseTelephone = null;
        java.lang.String warehouseName = null;
        java.lang.String warehouseMobile = null;
        java.lang.String warehouseAdminName = null;

        // Example: an mHidden of null or 0 unboxes to 0, so the header is VISIBLE; a value of 2
        // makes it GONE.
        if ((dirtyFlags & 0x22L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(hidden) == 0
                hiddenIsZero = androidx.databinding.ViewDataBinding.safeUnbox(hidden) == 0;
                    if((dirtyFlags & 0x22L) != 0) {
                        if(hiddenIsZero) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(hidden) == 0 ? View.VISIBLE : View.GONE
                    headerTextVisibility = hiddenIsZero ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // With a null bean every text stays null, so all seven text views are cleared.
            if (orderPP != null) {
                // read orderPP.increment_id
                orderPPIncrementId = orderPP.getIncrement_id();
                // read orderPP.status_label
                orderPPStatusLabel = orderPP.getStatus_label();
                // read orderPP.warehouse
                orderPPWarehouse = orderPP.getWarehouse();
            }

            // A bean without a warehouse still shows its order number and status, while the five
            // warehouse texts get null.
            if (orderPPWarehouse != null) {
                // read orderPP.warehouse.string_address
                warehouseAddress = orderPPWarehouse.getString_address();
                // read orderPP.warehouse.Telephone
                warehouseTelephone = orderPPWarehouse.getTelephone();
                // read orderPP.warehouse.warehouse()
                warehouseName = orderPPWarehouse.warehouse();
                // read orderPP.warehouse.Mobile
                warehouseMobile = orderPPWarehouse.getMobile();
                // read orderPP.warehouse.admin_name
                warehouseAdminName = orderPPWarehouse.getAdmin_name();
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // statusCode is passed as it is, null included; the adapter decides which background
            // it maps to.
            ViewBindingAdapters.bindBackgroundResource(this.rootLayout, statusCode);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Mask 0x24 reassigns the adapter only when the price adapter changed or a full
            // refresh is pending.
            RecyclerBindingAdapter.setAdapter(this.priceInfoList, priceInfo);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            RecyclerBindingAdapter.setAdapter(this.productList, productAdapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, warehouseAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, warehouseMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adminNameText, warehouseAdminName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberText, orderPPIncrementId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, orderPPStatusLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telephoneText, warehouseTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warehouseText, warehouseName);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // headerTextVisibility was computed above under the same 0x22 mask, so it is always
            // set when this runs.
            this.headerText.setVisibility(headerTextVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
