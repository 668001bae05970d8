/*
 * Holds the views of one flash-sale carousel page plus two bound variables, a title string and a
 * ProductItemBean. The constructor takes every view once and stores it in a final field, so the
 * set of views can't change afterwards, and the three leading arguments pass unchanged to
 * ViewDataBinding. New data comes in only through setTitle and setProductItem, which a concrete
 * subclass supplies.
 */
package com.draletra.xpark.product.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.entity.product.ProductItemBean;

/**
 * Base class for a page of the flash-sale carousel: title is the page counter, productItem the
 * product shown.
 */
public abstract class LayoutFlashSaleBannerBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor; a null argument stays null here.
     */
    public final TextView btnShopNow;
    public final ImageView imageVip;
    public final ImageView imageProduct;
    public final LinearLayout rlCountDownView;
    public final TextView tvDays;
    public final TextView tvFinalPrice;
    public final TextView tvHours;
    public final TextView tvSku;
    public final TextView tvMins;
    public final TextView tvOldPrice;
    public final TextView tvTitle;
    public final TextView tvName;
    public final TextView tvSecs;
    public final TextView tvType;

    /**
     * Not final, and both may be null because the setters accept null.
     */
    public String title;
    public ProductItemBean productItem;

    public LayoutFlashSaleBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnShopNow, ImageView imageVip, ImageView imageProduct, LinearLayout rlCountDownView,
            TextView tvDays, TextView tvFinalPrice, TextView tvHours, TextView tvSku, TextView tvMins,
            TextView tvOldPrice, TextView tvTitle, TextView tvName, TextView tvSecs, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShopNow = btnShopNow;
        this.imageVip = imageVip;
        this.imageProduct = imageProduct;
        this.rlCountDownView = rlCountDownView;
        this.tvDays = tvDays;
        this.tvFinalPrice = tvFinalPrice;
        this.tvHours = tvHours;
        this.tvSku = tvSku;
        this.tvMins = tvMins;
        this.tvOldPrice = tvOldPrice;
        this.tvTitle = tvTitle;
        this.tvName = tvName;
        this.tvSecs = tvSecs;
        this.tvType = tvType;
    }

    /**
     * Abstract; what a null title does to the page is up to the implementing subclass.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setProductItem(@Nullable ProductItemBean productItem);
}
