/*
 * Fills a shipped-product row: the product's name goes to nameText, and its quantity, formatted
 * through the R.string.Num_Place resource, goes to quantityText. setProduct, or setVariable with
 * BR.item, stores the product, sets dirty bit 0x1 and requests a rebind. executeBindings swaps the
 * dirty bits out under the lock and recomputes both texts when 0x1 or the full-refresh bit 0x2 is
 * set. The two label views are located by id only and receive no bound value.
 */
package com.draletra.xpark.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.account.R;
import com.draletra.xpark.common.entity.order.ShipProductBean;

import com.zenvanix.library.mvvm.BR;

public class LayoutShipProductBindingImpl extends LayoutShipProductBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-only views go to slots 3 and 4 of the five-slot bindings array, and the constructor
        // passes them on as shipMethodLabel and shipNoLabel; slots 0 to 2 come from tagged views.
        sViewsWithIds.put(R.id.tvShipMethodLabel, 3);
        sViewsWithIds.put(R.id.tvShipNoLabel, 4);
    }


    public final RelativeLayout mboundView0;

    public LayoutShipProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutShipProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the three tagged views (root, name, quantity) have their tags cleared; the id-only
        // labels are left as they are.
        this.nameText.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setProduct((ShipProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(ShipProductBean Product) {
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productName = null;
        // These defaults stand when product is null: the name stays null and the quantity falls
        // back to 0.
        int productQty = 0;
        java.lang.String quantityTextAndroidStringNum_Place = null;
        com.draletra.xpark.common.entity.order.ShipProductBean product = this.product;

        // The formatted quantity is computed outside the null check, so a null product still
        // yields Num_Place formatted with 0. If qty() returns 3, the resource is formatted with 3.
        if ((dirtyFlags & 0x3L) != 0) {
            if (product != null) {
                // read product.qty()
                productQty = product.qty();
                // read product.getName()
                productName = product.getName();
            }


                // read @string/Num_Place
                quantityTextAndroidStringNum_Place = quantityText.getResources().getString(R.string.Num_Place, productQty);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, quantityTextAndroidStringNum_Place);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
