/*
 * Copies the six text fields of an order footer bean into their TextViews: order number, status,
 * time, ship method, ship amount and pay method. setFooter stores the bean, sets bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the flags under a lock, then rewrites
 * all six texts when the footer bit or the invalidate-all bit 0x2 is set. The label views and the
 * price RecyclerView are only located by id for the base class and get no values here.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletra.xpark.account.R;

import com.zenvanix.library.mvvm.BR;

public class LayoutOrderInfoFooterBindingImpl extends LayoutOrderInfoFooterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These seven views have ids but no bindings. They fill slots 7 to 13 of the 14-slot
        // array, after the root at 0 and the six bound TextViews at 1 to 6.
        sViewsWithIds.put(R.id.tvNumLabel, 7);
        sViewsWithIds.put(R.id.tvStatusLabel, 8);
        sViewsWithIds.put(R.id.tvTimeLabel, 9);
        sViewsWithIds.put(R.id.tvShipMethodLabel, 10);
        sViewsWithIds.put(R.id.tvShipCostLabel, 11);
        sViewsWithIds.put(R.id.tvPayMethodLabel, 12);
        sViewsWithIds.put(R.id.rvPriceList, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // 0x1: footer, 0x2: invalidate all
    public long mDirtyFlags = -1L;

    public LayoutOrderInfoFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LayoutOrderInfoFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 is the RecyclerView rvPriceList; nothing in this class sets its contents. Each
        // other slot index must match the TextView field it is paired with in the base class.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Only the six bound views and the root carried binding tags to clear. The id-mapped label
        // views are left alone.
        this.orderNumView.setTag(null);
        this.orderStatusView.setTag(null);
        this.orderTimeView.setTag(null);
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
                // 0x2 falls inside the 0x3 mask, so invalidating forces every text to be
                // rewritten.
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
            // The footer is registered under BR.value. A non-OrderFooterBean value throws
            // ClassCastException.
            if (BR.value == variableId) {
                setFooter((com.draletra.xpark.common.entity.ui.OrderFooterBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFooter(@Nullable com.draletra.xpark.common.entity.ui.OrderFooterBean Footer) {
        this.mFooter = Footer;
        synchronized(this) {
            // 0x1 is the only data bit, because the footer is the only variable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step. A setFooter call arriving mid-bind
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bindings

        com.draletra.xpark.common.entity.ui.OrderFooterBean value = mFooter;
        java.lang.String valueOrderTime = null;
        java.lang.String valueShipMethod = null;
        java.lang.String valueShipAmount = null;
        java.lang.String valuePayMethod = null;
        java.lang.String valueOrderNumber = null;
        java.lang.String valueOrderStatus = null;

        // 0x3 covers both bits, so one setFooter or invalidateAll call rewrites all six views
        // together. There is no per-field tracking.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null footer leaves all six strings null, and the setText calls below apply
                // null to every view.
                if (value != null) {
                    // read value.getOrderTime()
                    valueOrderTime = value.getOrderTime();
                    // read value.getShipMethod()
                    valueShipMethod = value.getShipMethod();
                    // read value.getShipAmount()
                    valueShipAmount = value.getShipAmount();
                    // read value.getOrderStatus()
                    valueOrderStatus = value.getOrderStatus();
                    // read value.getOrderNumber()
                    valueOrderNumber = value.getOrderNumber();
                    // read value.getPayMethod()
                    valuePayMethod = value.getPayMethod();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumView, valueOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusView, valueOrderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeView, valueOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payMethodView, valuePayMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipAmountView, valueShipAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipMethodView, valueShipMethod);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the footer bean only show after
        // setFooter is called again.
        return false;
    }
}
