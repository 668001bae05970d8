/*
 * Binds an order summary row by locating ten views once and refreshing them on each pass. A pass
 * writes the order's status label, increment ID and grand total, passed through
 * PriceUtil.formatPrice, into three text views, and hands the product adapter to the product list.
 * Each setter sets its own dirty bit under a lock (adapter 0x1, order 0x2) and requests a rebind.
 * executeBindings takes and clears the bits and refreshes only the views tied to them, with 0x4
 * forcing both groups.
 */
package com.draletra.xpark.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.account.R;
import com.draletra.xpark.account.adapter.OrderProductAdapter;
import com.draletra.xpark.common.entity.order.OrderDataBean;

import com.zenvanix.library.mvvm.BR;
import unnamed.RecyclerBindingAdapter;

public class LayoutOrderBindingImpl extends LayoutOrderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl1, 5);
        sViewsWithIds.put(R.id.vLine, 6);
        sViewsWithIds.put(R.id.vLine1, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        // Slots 5 to 9 are found through these ids, and slots 0 to 4 are the remaining views read
        // in the constructor, which gives the array size of 10.
        sViewsWithIds.put(R.id.btnViewOrder, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public LayoutOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the order is not observed. Editing its fields after
        // setOrder does not reach the views until setOrder or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.orderIdView.setTag(null);
        this.priceView.setTag(null);
        this.productList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and both masks in executeBindings (0x6 and 0x5)
                // include it.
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
        // Dispatch goes by variableId: the adapter uses BR.adapter and the order uses BR.data. An
        // unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setProductAdapter((OrderProductAdapter) variable);
        }
        else if (BR.data == variableId) {
            setOrder((OrderDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductAdapter(@Nullable OrderProductAdapter ProductAdapter) {
        this.mProductAdapter = ProductAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable OrderDataBean Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * This always returns false, which matches the zero observed fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The lock covers only the take-and-clear step, so setters on another thread during this
        // pass mark bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // productAdapter
        com.draletra.xpark.account.adapter.OrderProductAdapter productAdapter = mProductAdapter;
        // order
        com.draletra.xpark.common.entity.order.OrderDataBean order = mOrder;
        // Holds order.status_label, which is shown in mboundView2.
        java.lang.String orderStatusLabel = null;
        // order.grand_total
        java.lang.String orderGrandTotal = null;
        // com.draletra.xpark.common.utils.PriceUtil.INSTANCE.formatPrice(order.grand_total)
        java.lang.String priceViewGetPriceAndFormatFinalProductPriceProductPrices = null;
        // order.increment_id
        java.lang.String orderIncrementId = null;

        // This block runs when the order changed (0x2) or on a full refresh. A null order leaves
        // all three strings null, and formatPrice is still called with a null total.
        if ((dirtyFlags & 0x6L) != 0) {

                if (order != null) {
                    // read order.grand_total
                    orderGrandTotal = order.getGrand_total();
                    // read order.increment_id
                    orderIncrementId = order.getIncrement_id();
                    // read order.status_label
                    orderStatusLabel = order.getStatus_label();
                }


                    // com.draletra.xpark.common.utils.PriceUtil.INSTANCE.formatPrice(order.grand_total)
                    priceViewGetPriceAndFormatFinalProductPriceProductPrices = com.draletra.xpark.common.utils.PriceUtil.INSTANCE.formatPrice(orderGrandTotal);
        }
        // The status goes to mboundView2 (slot 2), the increment ID to orderIdView and the
        // formatted total to priceView.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderStatusLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdView, orderIncrementId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceViewGetPriceAndFormatFinalProductPriceProductPrices);
        }
        // This block runs when the adapter changed (0x1) or on a full refresh, and a null adapter
        // is passed to the helper unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            RecyclerBindingAdapter.setAdapter(this.productList, productAdapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productAdapter
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/
}
