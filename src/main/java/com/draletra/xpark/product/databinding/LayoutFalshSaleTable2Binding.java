/*
 * Same shape as the Table1 binding: a LinearLayout root exposed through the ViewBinding getRoot
 * contract.
 */
package com.draletra.xpark.product.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutFalshSaleTable2Binding implements ViewBinding {
    public LinearLayout root;

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
