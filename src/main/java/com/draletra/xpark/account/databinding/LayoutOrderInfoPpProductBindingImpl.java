/*
 * Binds one product row of an order detail. A single OrderProductPPBean fills the image, name,
 * SKU, options and row total, and six quantity rows (ordered, invoiced, shipped, refunded,
 * canceled, returned), each count formatted through the Num_Place string. setOrderProduct stores
 * the bean, sets bit 0x1 under the lock and requests a rebind, while invalidateAll sets 0x2 for a
 * full refresh. Both bits fall under the same 0x3 mask, so every pass rewrites all views at once.
 * Quantity rows are hidden at zero, and the SKU and options are hidden when empty.
 */
package com.draletra.xpark.account.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draletra.xpark.account.R;
import com.draletra.xpark.common.entity.order.OrderProductPPBean;

import com.zenvanix.library.mvvm.BR;
import unnamed.IconBindingAdapter;

public class LayoutOrderInfoPpProductBindingImpl extends LayoutOrderInfoPpProductBinding  {

    /**
     * There are no included layouts, so no nested bindings are built.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * vLine and rlRowTotal are found by ID in slots 18 and 19; the other slots come from tagged
     * views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLine, 18);
        sViewsWithIds.put(R.id.rlRowTotal, 19);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView returnedText;
    @NonNull
    public final android.widget.TextView refundedText;
    @NonNull
    public final android.widget.TextView invoicedText;
    @NonNull
    public final android.widget.TextView canceledText;
    @NonNull
    public final android.widget.TextView totalText;
    @NonNull
    public final android.widget.TextView orderedText;
    @NonNull
    public final android.widget.TextView shippedText;

    public LayoutOrderInfoPpProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots span indices 0 to 19, with rlRowTotal at 19 setting the upper bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public LayoutOrderInfoPpProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the image, the six quantity row layouts, rlRowTotal, three text
        // views and vLine. The count texts and the total text are held in this class's own fields
        // instead.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[18]
            );
        // Each bound view's tag is cleared once mapBindings has placed the view in the array.
        this.productImageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.returnedText = (android.widget.TextView) bindings[11];
        this.returnedText.setTag(null);
        this.refundedText = (android.widget.TextView) bindings[13];
        this.refundedText.setTag(null);
        this.invoicedText = (android.widget.TextView) bindings[15];
        this.invoicedText.setTag(null);
        this.canceledText = (android.widget.TextView) bindings[17];
        this.canceledText.setTag(null);
        this.totalText = (android.widget.TextView) bindings[5];
        this.totalText.setTag(null);
        this.orderedText = (android.widget.TextView) bindings[7];
        this.orderedText.setTag(null);
        this.shippedText = (android.widget.TextView) bindings[9];
        this.shippedText.setTag(null);
        this.canceledLayout.setTag(null);
        this.invoicedLayout.setTag(null);
        this.orderedLayout.setTag(null);
        this.refundedLayout.setTag(null);
        this.returnedLayout.setTag(null);
        this.shippedLayout.setTag(null);
        this.optionsText.setTag(null);
        this.nameText.setTag(null);
        this.skuText.setTag(null);
        setRootTag(root);
        // Queues a first pass that runs before any bean arrives: every count starts at 0 and every
        // string is null, so all six quantity rows, the SKU and the options start hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still hits the 0x3 mask, so it forces the full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, whether from a setter or from invalidateAll, mean executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.bean == variableId) {
            setOrderProduct((com.draletra.xpark.common.entity.order.OrderProductPPBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderProduct(@Nullable com.draletra.xpark.common.entity.order.OrderProductPPBean OrderProduct) {
        // Any value, including null or the same object again, marks the row dirty and rebinds it.
        this.mOrderProduct = OrderProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; changes inside the bean reach
        // the views only through setOrderProduct.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a setter racing with this pass dirties the
        // flags again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderProductPPBean orderProduct = mOrderProduct;
        String orderProductImage = null;
        String orderProductRowTotal = null;
        String orderProductSku = null;
        String orderProductOptions = null;
        String orderProductName = null;
        String returnedQtyText = null;
        String shippedQtyText = null;
        String orderedQtyText = null;
        String canceledQtyText = null;
        String refundedQtyText = null;
        String invoicedQtyText = null;
        int orderedVisibility = 0;
        int invoicedVisibility = 0;
        int canceledVisibility = 0;
        int returnedVisibility = 0;
        int refundedVisibility = 0;
        int shippedVisibility = 0;
        int optionsVisibility = 0;
        int skuVisibility = 0;

        // The zero defaults matter: with a null bean every count stays 0, so each row is formatted
        // from 0 and then hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            int qtyReturned = 0;
            int qtyOrdered = 0;
            int qtyInvoiced = 0;
            int qtyCanceled = 0;
            int qtyShipped = 0;
            int qtyRefunded = 0;

            if (orderProduct != null) {
                    // read orderProduct.Row_total
                    orderProductRowTotal = orderProduct.getRow_total();
                    // read orderProduct.QtyReturned
                    qtyReturned = orderProduct.qtyReturned();
                    // read orderProduct.QtyOrdered
                    qtyOrdered = orderProduct.qtyOrdered();
                    // read orderProduct.Sku
                    orderProductSku = orderProduct.getSku();
                    // read orderProduct.QtyInvoiced
                    qtyInvoiced = orderProduct.qtyInvoiced();
                    // read orderProduct.QtyCanceled
                    qtyCanceled = orderProduct.qtyCanceled();
                    // read orderProduct.QtyShipped
                    qtyShipped = orderProduct.qtyShipped();
                    // read orderProduct.QtyRefunded
                    qtyRefunded = orderProduct.qtyRefunded();
                    // read orderProduct.Options
                    orderProductOptions = orderProduct.options();
                    // read orderProduct.Name
                    orderProductName = orderProduct.getName();
                    // read orderProduct.Product_image
                    orderProductImage = orderProduct.getProduct_image();
            }

            // Counts are formatted even for rows that end up hidden. For example, a qtyShipped of
            // 0 gives the Num_Place text for 0 under a GONE shipped row.
            returnedQtyText = this.returnedText.getResources().getString(R.string.Num_Place, qtyReturned);
            // TextUtils.isEmpty treats null and the empty string alike, so a missing SKU hides its
            // view just as an empty one does.
            boolean skuEmpty = TextUtils.isEmpty(orderProductSku);
            shippedQtyText = this.shippedText.getResources().getString(R.string.Num_Place, qtyShipped);
            orderedQtyText = this.orderedText.getResources().getString(R.string.Num_Place, qtyOrdered);
            canceledQtyText = this.canceledText.getResources().getString(R.string.Num_Place, qtyCanceled);
            refundedQtyText = this.refundedText.getResources().getString(R.string.Num_Place, qtyRefunded);
            boolean optionsEmpty = TextUtils.isEmpty(orderProductOptions);
            invoicedQtyText = this.invoicedText.getResources().getString(R.string.Num_Place, qtyInvoiced);

            // each quantity row is only shown when its count is positive
            orderedVisibility = qtyOrdered > 0 ? View.VISIBLE : View.GONE;
            invoicedVisibility = qtyInvoiced > 0 ? View.VISIBLE : View.GONE;
            canceledVisibility = qtyCanceled > 0 ? View.VISIBLE : View.GONE;
            returnedVisibility = qtyReturned > 0 ? View.VISIBLE : View.GONE;
            refundedVisibility = qtyRefunded > 0 ? View.VISIBLE : View.GONE;
            // Options and SKU use the opposite test from the counts: empty hides, and anything
            // else shows, even a single space.
            optionsVisibility = optionsEmpty ? View.GONE : View.VISIBLE;
            skuVisibility = skuEmpty ? View.GONE : View.VISIBLE;
            shippedVisibility = qtyShipped > 0 ? View.VISIBLE : View.GONE;
        }
        // This uses the same mask as the computation above, so the locals are always filled before
        // they are applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // The image string is null when there is no bean, and the adapter receives it
            // unchanged.
            IconBindingAdapter.loadImage(this.productImageView, orderProductImage);
            TextViewBindingAdapter.setText(this.returnedText, returnedQtyText);
            TextViewBindingAdapter.setText(this.refundedText, refundedQtyText);
            TextViewBindingAdapter.setText(this.invoicedText, invoicedQtyText);
            TextViewBindingAdapter.setText(this.canceledText, canceledQtyText);
            // The row total string is set as the bean returns it, with no formatting applied here.
            TextViewBindingAdapter.setText(this.totalText, orderProductRowTotal);
            TextViewBindingAdapter.setText(this.orderedText, orderedQtyText);
            TextViewBindingAdapter.setText(this.shippedText, shippedQtyText);
            // Visibility is set on the row layouts, not the count texts, so the whole row
            // disappears, not just its number.
            this.canceledLayout.setVisibility(canceledVisibility);
            this.invoicedLayout.setVisibility(invoicedVisibility);
            this.orderedLayout.setVisibility(orderedVisibility);
            this.refundedLayout.setVisibility(refundedVisibility);
            this.returnedLayout.setVisibility(returnedVisibility);
            this.shippedLayout.setVisibility(shippedVisibility);
            TextViewBindingAdapter.setText(this.optionsText, orderProductOptions);
            // Text is set before visibility, so a hidden options view still holds the latest
            // value.
            this.optionsText.setVisibility(optionsVisibility);
            TextViewBindingAdapter.setText(this.nameText, orderProductName);
            TextViewBindingAdapter.setText(this.skuText, orderProductSku);
            this.skuText.setVisibility(skuVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
