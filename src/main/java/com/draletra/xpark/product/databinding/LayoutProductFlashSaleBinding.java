/*
 * Holds the seven view references of one flash-sale list row and the bound ProductItemBean. The
 * views are fixed in the constructor, and the product arrives only through the abstract
 * setProductItem, which a concrete subclass implements.
 */
package com.draletra.xpark.product.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.entity.product.ProductItemBean;

/**
 * Base class for a product row of the flash-sale list.
 */
public abstract class LayoutProductFlashSaleBinding extends ViewDataBinding {
    public final TextView btnShopNow;
    public final ImageView imageVip;
    public final ImageView imgProduct;
    public final TextView tvFinalPrice;
    public final TextView tvOldPrice;
    public final TextView tvProductName;
    public final TextView tvProductSku;

    /**
     * Unlike the carousel page's productItem, this field carries an m prefix; it may be null
     * because the setter accepts null.
     */
    public ProductItemBean mProductItem;

    public LayoutProductFlashSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnShopNow, ImageView imageVip, ImageView imgProduct, TextView tvFinalPrice,
            TextView tvOldPrice, TextView tvProductName, TextView tvProductSku) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShopNow = btnShopNow;
        this.imageVip = imageVip;
        this.imgProduct = imgProduct;
        this.tvFinalPrice = tvFinalPrice;
        this.tvOldPrice = tvOldPrice;
        this.tvProductName = tvProductName;
        this.tvProductSku = tvProductSku;
    }

    /**
     * Takes null; the implementing subclass decides what an empty row shows.
     */
    public abstract void setProductItem(@Nullable ProductItemBean productItem);
}
