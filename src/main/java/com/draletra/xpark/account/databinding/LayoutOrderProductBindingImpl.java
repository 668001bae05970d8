/*
 * Binds a compact order product row from an OrderProductBean plus an Integer count. The bean
 * supplies the image, name, SKU, options, ordered quantity and formatted row total, while the
 * count decides whether lineView shows. setCount sets bit 0x1, setOrderProduct bit 0x2 and
 * invalidateAll bit 0x4. executeBindings refreshes the line under mask 0x5 and the product views
 * under mask 0x6, so changing one variable leaves the other's views untouched.
 */
package com.draletra.xpark.account.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draletra.xpark.account.R;
import com.draletra.xpark.common.entity.order.OrderProductBean;
import com.draletra.xpark.common.utils.PriceUtil;

import com.zenvanix.library.mvvm.BR;
import unnamed.IconBindingAdapter;

public class LayoutOrderProductBindingImpl extends LayoutOrderProductBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is reached by tag and none by ID alone.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public LayoutOrderProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, one for each tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutOrderProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.productImageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quantityText.setTag(null);
        this.optionsText.setTag(null);
        this.nameText.setTag(null);
        this.skuText.setTag(null);
        this.priceText.setTag(null);
        this.lineView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches both masks in executeBindings, so it refreshes the line and the
                // product views together.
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
        // The position id is routed to setCount, so the row's count arrives under that name.
        if (BR.position == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BR.bean == variableId) {
            setOrderProduct((com.draletra.xpark.common.entity.order.OrderProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x1 triggers only the lineView visibility step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setOrderProduct(@Nullable com.draletra.xpark.common.entity.order.OrderProductBean OrderProduct) {
        this.mOrderProduct = OrderProduct;
        synchronized(this) {
            // Bit 0x2 triggers only the product views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock lets setters called during the pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        OrderProductBean orderProduct = mOrderProduct;
        int lineVisibility = 0;
        String productImage = null;
        String quantity = null;
        String formattedPrice = null;
        String productOptions = null;
        String productName = null;
        String productSku = null;
        int optionsVisibility = 0;
        int skuVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(count) == 0
                boolean countIsZero = ViewDataBinding.safeUnbox(count) == 0;
                if((dirtyFlags & 0x5L) != 0) {
                    if(countIsZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(count) == 0 ? View.GONE : View.VISIBLE
                    lineVisibility = countIsZero ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            int qtyOrdered = 0;
            String rowTotal = null;
            // With a null bean qtyOrdered stays 0 and every string stays null, so the quantity
            // still reads as the Num_Place text for 0.
            if (orderProduct != null) {
                // read orderProduct.QtyOrdered
                qtyOrdered = orderProduct.qtyOrdered();
                // read orderProduct.Row_total
                rowTotal = orderProduct.getRow_total();
                // read orderProduct.Image
                productImage = orderProduct.getImage();
                // read orderProduct.Options
                productOptions = orderProduct.options();
                // read orderProduct.Sku
                productSku = orderProduct.getSku();
                // read orderProduct.Name
                productName = orderProduct.getName();
            }
            quantity = this.quantityText.getResources().getString(R.string.Num_Place, qtyOrdered);
            // rowTotal goes to PriceUtil unchanged, null included when there is no bean.
            formattedPrice = PriceUtil.INSTANCE.formatPrice(rowTotal);
            // Null and empty options or SKU both hide their view.
            optionsVisibility = TextUtils.isEmpty(productOptions) ? View.GONE : View.VISIBLE;
            skuVisibility = TextUtils.isEmpty(productSku) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            IconBindingAdapter.loadImage(this.productImageView, productImage);
            TextViewBindingAdapter.setText(this.quantityText, quantity);
            TextViewBindingAdapter.setText(this.optionsText, productOptions);
            this.optionsText.setVisibility(optionsVisibility);
            TextViewBindingAdapter.setText(this.nameText, productName);
            TextViewBindingAdapter.setText(this.skuText, productSku);
            this.skuText.setVisibility(skuVisibility);
            TextViewBindingAdapter.setText(this.priceText, formattedPrice);
        }
        // The two groups touch different views, so the line step can follow the product views
        // without affecting them.
        if ((dirtyFlags & 0x5L) != 0) {
            this.lineView.setVisibility(lineVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
