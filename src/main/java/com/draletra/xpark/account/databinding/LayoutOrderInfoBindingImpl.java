/*
 * Fills one order product row from three inputs: the product bean, a status code and a selected
 * state. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the same lock and refreshes only the
 * view groups whose mask matches. Product fields drive the name, SKU, options, image, row total
 * and six quantity rows; the status code drives the root background; the selected state drives the
 * indicator. invalidateAll sets the one bit that every mask includes, so it forces a full refresh.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletra.xpark.account.R;

import unnamed.IconBindingAdapter;
import unnamed.ViewBindingAdapters;
import com.zenvanix.library.mvvm.BR;

/**
 * Adds the root and the seven quantity and total TextViews as its own fields, plus the dirty-flag
 * state. Fields such as iconView, nameView and the row layouts are inherited and filled through
 * the super constructor.
 */
public class LayoutOrderInfoBindingImpl extends LayoutOrderInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only walks this layout's own views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rlRowTotal has an id but no binding expression here, so it is found by id and put in
        // slot 19, the last of the 20 slots mapBindings fills. The super constructor receives it
        // as a LinearLayout.
        sViewsWithIds.put(R.id.rlRowTotal, 19);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView shippedQtyView;
    @NonNull
    public final android.widget.TextView returnedQtyView;
    @NonNull
    public final android.widget.TextView refundedQtyView;
    @NonNull
    public final android.widget.TextView invoicedQtyView;
    @NonNull
    public final android.widget.TextView canceledQtyView;
    @NonNull
    public final android.widget.TextView rowTotalView;
    @NonNull
    public final android.widget.TextView orderedQtyView;
    // 0x1: product, 0x2: status code, 0x4: selected state, 0x8: invalidate all
    public long mDirtyFlags = -1L;

    public LayoutOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the view tree once into a 20-slot array (indices 0 to 19) and hands it to the
        // second constructor. That constructor's casts must match the view type held in each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public LayoutOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. Each slot index pairs one inherited field with its view; a
        // wrong index gives a ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clears the tag each bound view carried so that mapBindings could locate it.
        this.canceledRow.setTag(null);
        this.iconView.setTag(null);
        this.invoicedRow.setTag(null);
        this.nameView.setTag(null);
        this.optionsView.setTag(null);
        this.orderedRow.setTag(null);
        this.refundedRow.setTag(null);
        this.returnedRow.setTag(null);
        // Slot 0 is the layout root itself.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedIndicator.setTag(null);
        this.shippedQtyView = (android.widget.TextView) bindings[10];
        this.shippedQtyView.setTag(null);
        this.shippedRow.setTag(null);
        this.skuView.setTag(null);
        this.returnedQtyView = (android.widget.TextView) bindings[12];
        this.returnedQtyView.setTag(null);
        this.refundedQtyView = (android.widget.TextView) bindings[14];
        this.refundedQtyView.setTag(null);
        this.invoicedQtyView = (android.widget.TextView) bindings[16];
        this.invoicedQtyView.setTag(null);
        this.canceledQtyView = (android.widget.TextView) bindings[18];
        this.canceledQtyView.setTag(null);
        this.rowTotalView = (android.widget.TextView) bindings[6];
        this.rowTotalView.setTag(null);
        this.orderedQtyView = (android.widget.TextView) bindings[8];
        this.orderedQtyView.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then narrows the -1 start
        // value of mDirtyFlags to 0x8 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 sits inside every mask executeBindings tests (0x9,
                // 0xa, 0xc), so any bits it overwrites are covered anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until executeBindings clears the flags.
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
            // The product is registered under BR.value. A value of the wrong type throws
            // ClassCastException; an unknown id returns false and changes nothing.
            if (BR.value == variableId) {
                setProduct((com.draletra.xpark.common.entity.order.OrderProductBean) variable);
            }
            else if (BR.statusCode == variableId) {
                setStatusCode((java.lang.Integer) variable);
            }
            else if (BR.selectedState == variableId) {
                setSelectedState((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.draletra.xpark.common.entity.order.OrderProductBean Product) {
        this.mProduct = Product;
        synchronized(this) {
            // 0x1 is the product bit. Only the 0x9 mask picks it up, so a product change reloads
            // every product-derived view at once.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on BR.value, the same id that setVariable maps to the product.
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    @Override
    public void setStatusCode(@Nullable java.lang.Integer StatusCode) {
        this.mStatusCode = StatusCode;
        synchronized(this) {
            // Example: setStatusCode alone leaves the flags at 0x2. Then 0x2 & 0x9 and 0x2 & 0xc
            // are both 0, while 0x2 & 0xa is 2, so the next bind only touches the root background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.statusCode);
        super.requestRebind();
    }
    @Override
    public void setSelectedState(@Nullable java.lang.Integer SelectedState) {
        this.mSelectedState = SelectedState;
        synchronized(this) {
            // 0x4 matches only the 0xc mask, so a selection change refreshes just the indicator.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectedState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A setter that runs during the bind
            // ORs its bit into the fresh zero and calls requestRebind, so its change waits for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bindings

        com.draletra.xpark.common.entity.order.OrderProductBean value = mProduct;
        // Fields are read after the snapshot. Whatever is not assigned below keeps its default:
        // null strings, zero quantities, false flags.
        java.lang.Integer statusCode = mStatusCode;
        java.lang.Integer selectedState = mSelectedState;
        java.lang.String valueRowTotal = null;
        java.lang.String valueSku = null;
        java.lang.String valueImage = null;
        java.lang.String valueOptions = null;
        java.lang.String valueName = null;
        com.draletra.xpark.common.utils.PriceUtil priceUtil = null;
        java.lang.String stringQtyShipped = null;
        java.lang.String stringQtyReturned = null;
        java.lang.String stringQtyRefunded = null;
        java.lang.String stringQtyInvoiced = null;
        java.lang.String stringQtyCanceled = null;
        java.lang.String stringQtyOrdered = null;
        boolean qtyOrderedGT0 = false;
        boolean qtyInvoicedGT0 = false;
        boolean qtyCanceledGT0 = false;
        boolean qtyReturnedGT0 = false;
        boolean qtyRefundedGT0 = false;
        boolean qtyShippedGT0 = false;
        boolean skuEmpty = false;
        boolean optionsEmpty = false;
        boolean selectedStateIsZero = false;
        int orderedRowVisibility = 0;
        int invoicedRowVisibility = 0;
        int canceledRowVisibility = 0;
        int returnedRowVisibility = 0;
        int refundedRowVisibility = 0;
        int shippedRowVisibility = 0;
        int skuVisibility = 0;
        int optionsVisibility = 0;
        int selectedIndicatorVisibility = 0;
        int qtyOrdered = 0;
        int qtyInvoiced = 0;
        int qtyCanceled = 0;
        int qtyShipped = 0;
        int qtyReturned = 0;
        int qtyRefunded = 0;

        // 0x9 means product (0x1) or invalidate-all (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null product every quantity stays 0 and every string stays null. All six
                // quantity rows and the SKU and options views then end up GONE, while the quantity
                // texts still show Num_Place formatted with 0.
                if (value != null) {
                    // read value.getRow_total()
                    valueRowTotal = value.getRow_total();
                    // read value.qtyReturned()
                    qtyReturned = value.qtyReturned();
                    // read value.qtyOrdered()
                    qtyOrdered = value.qtyOrdered();
                    // read value.getSku()
                    valueSku = value.getSku();
                    // read value.qtyInvoiced()
                    qtyInvoiced = value.qtyInvoiced();
                    // read value.qtyCanceled()
                    qtyCanceled = value.qtyCanceled();
                    // read value.qtyShipped()
                    qtyShipped = value.qtyShipped();
                    // read value.qtyOrdered()
                    qtyOrdered = value.qtyOrdered();
                    // read value.qtyReturned()
                    qtyReturned = value.qtyReturned();
                    // read value.qtyCanceled()
                    qtyCanceled = value.qtyCanceled();
                    // read value.qtyRefunded()
                    qtyRefunded = value.qtyRefunded();
                    // read value.qtyRefunded()
                    qtyRefunded = value.qtyRefunded();
                    // read value.getImage()
                    valueImage = value.getImage();
                    // read value.options()
                    valueOptions = value.options();
                    // read value.qtyInvoiced()
                    qtyInvoiced = value.qtyInvoiced();
                    // read value.getName()
                    valueName = value.getName();
                    // read value.qtyShipped()
                    qtyShipped = value.qtyShipped();
                }


                // read PriceUtil.INSTANCE
                priceUtil = com.draletra.xpark.common.utils.PriceUtil.INSTANCE;
                // read PriceUtil.INSTANCE.formatPrice(value.getRow_total())
                valueRowTotal = priceUtil.formatPrice(valueRowTotal);
                // Each quantity text is built from the R.string.Num_Place resource of that view's
                // Resources. The int is the single format argument; for example, qtyReturned of 3
                // is passed as 3.
                stringQtyReturned = this.returnedQtyView.getResources().getString(R.string.Num_Place, qtyReturned);
                // Rows show only for strictly positive counts. Both 0 and any negative value give
                // GONE.
                qtyOrderedGT0 = (qtyOrdered) > (0);
                // isEmpty is true for null and for an empty string, so either one hides the SKU
                // view.
                skuEmpty = android.text.TextUtils.isEmpty(valueSku);
                qtyInvoicedGT0 = (qtyInvoiced) > (0);
                qtyCanceledGT0 = (qtyCanceled) > (0);
                stringQtyShipped = this.shippedQtyView.getResources().getString(R.string.Num_Place, qtyShipped);
                stringQtyOrdered = this.orderedQtyView.getResources().getString(R.string.Num_Place, qtyOrdered);
                qtyReturnedGT0 = (qtyReturned) > (0);
                stringQtyCanceled = this.canceledQtyView.getResources().getString(R.string.Num_Place, qtyCanceled);
                qtyRefundedGT0 = (qtyRefunded) > (0);
                stringQtyRefunded = this.refundedQtyView.getResources().getString(R.string.Num_Place, qtyRefunded);
                optionsEmpty = android.text.TextUtils.isEmpty(valueOptions);
                stringQtyInvoiced = this.invoicedQtyView.getResources().getString(R.string.Num_Place, qtyInvoiced);
                qtyShippedGT0 = (qtyShipped) > (0);
            // The bits ORed in these blocks change only the local dirtyFlags copy, since
            // mDirtyFlags was already cleared. The visibilities below come straight from the
            // booleans.
            if((dirtyFlags & 0x9L) != 0) {
                if(qtyOrderedGT0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(skuEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(qtyInvoicedGT0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(qtyCanceledGT0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(qtyReturnedGT0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(qtyRefundedGT0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(optionsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(qtyShippedGT0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read value.qtyOrdered() > 0 ? View.VISIBLE : View.GONE
                orderedRowVisibility = qtyOrderedGT0 ? View.VISIBLE : View.GONE;
                // read TextUtils.isEmpty(value.getSku()) ? View.GONE : View.VISIBLE
                skuVisibility = skuEmpty ? View.GONE : View.VISIBLE;
                // read value.qtyInvoiced() > 0 ? View.VISIBLE : View.GONE
                invoicedRowVisibility = qtyInvoicedGT0 ? View.VISIBLE : View.GONE;
                // read value.qtyCanceled() > 0 ? View.VISIBLE : View.GONE
                canceledRowVisibility = qtyCanceledGT0 ? View.VISIBLE : View.GONE;
                // read value.qtyReturned() > 0 ? View.VISIBLE : View.GONE
                returnedRowVisibility = qtyReturnedGT0 ? View.VISIBLE : View.GONE;
                // read value.qtyRefunded() > 0 ? View.VISIBLE : View.GONE
                refundedRowVisibility = qtyRefundedGT0 ? View.VISIBLE : View.GONE;
                // read TextUtils.isEmpty(value.options()) ? View.GONE : View.VISIBLE
                optionsVisibility = optionsEmpty ? View.GONE : View.VISIBLE;
                // read value.qtyShipped() > 0 ? View.VISIBLE : View.GONE
                shippedRowVisibility = qtyShippedGT0 ? View.VISIBLE : View.GONE;
        }
        // 0xc means selected state (0x4) or invalidate-all (0x8). safeUnbox turns a null Integer
        // into 0, so a null selected state hides the indicator just as 0 does; any other value,
        // such as 1 or -1, shows it.
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(selectedState) == 0
                selectedStateIsZero = (androidx.databinding.ViewDataBinding.safeUnbox(selectedState)) == (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(selectedStateIsZero) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(selectedState) == 0 ? View.GONE : View.VISIBLE
                selectedIndicatorVisibility = selectedStateIsZero ? View.GONE : View.VISIBLE;
        }
        // Pushes all product-derived values to the views together. iconView gets the image string,
        // possibly null, through IconBindingAdapter.loadImage.
        if ((dirtyFlags & 0x9L) != 0) {
            IconBindingAdapter.loadImage(this.iconView, valueImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippedQtyView, stringQtyShipped);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnedQtyView, stringQtyReturned);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundedQtyView, stringQtyRefunded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoicedQtyView, stringQtyInvoiced);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.canceledQtyView, stringQtyCanceled);
            // The row total shown is the result of PriceUtil.INSTANCE.formatPrice applied to
            // getRow_total(), even when that raw value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTotalView, valueRowTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderedQtyView, stringQtyOrdered);
            this.canceledRow.setVisibility(canceledRowVisibility);
            this.invoicedRow.setVisibility(invoicedRowVisibility);
            this.orderedRow.setVisibility(orderedRowVisibility);
            this.refundedRow.setVisibility(refundedRowVisibility);
            this.returnedRow.setVisibility(returnedRowVisibility);
            this.shippedRow.setVisibility(shippedRowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionsView, valueOptions);
            this.optionsView.setVisibility(optionsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, valueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuView, valueSku);
            this.skuView.setVisibility(skuVisibility);
        }
        // 0xa means status code (0x2) or invalidate-all. The Integer reaches the background
        // adapter unchanged, null included; this is its only use in the binding.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapters.bindBackgroundResource(this.rootLayout, statusCode);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The visibility was computed in the 0xc block above, so it is only applied when that
            // same mask matched.
            this.selectedIndicator.setVisibility(selectedIndicatorVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to. A change inside a
        // bean only appears after its setter is called again.
        return false;
    }
}
