/*
 * Holds the product page's views as public final fields, set once by the constructor, along with a
 * GoodsDetailBean field. A subclass implements setBean. inflate builds the binding through
 * DataBindingUtil, which finds the concrete binding class for the layout id through the registered
 * mappers.
 */
package com.draletra.xpark.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.goodsdetails.GoodsDetailBean;

/**
 * Base class for the product page layout. btnBuy is the pre-order join button, shown instead of
 * the cart and buy-now buttons while the product has a pre-order status.
 */
public abstract class ActivityGoodsDetailsBinding extends ViewDataBinding {
    public final Button btnBuyNow;
    public final Button btnAddCart;
    public final Button btnBuy;
    public final ImageView imgBack;
    public final ImageView imgCart;
    public final ImageView imgFavorite;
    public final ImageView imgLivechat;
    public final ImageView imgHome;
    public final ImageView imgShare;
    public final LinearLayout layoutBack;
    public final LinearLayout bottomContainer;
    public final RelativeLayout layoutCart;
    public final RelativeLayout layoutFavorite;
    public final ConstraintLayout rootLayout;
    public final LinearLayout layoutRoot;
    public final RelativeLayout layoutHome;
    public final LinearLayout layoutShare;
    public final View lineCart;
    public final View lineHome;
    public final View lineFavorite;
    public final PageStatusView pageStatusView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * Never assigned in this class; it starts as null and is left to subclasses.
     */
    public GoodsDetailBean mBean;

    /**
     * The views arrive already found in the inflated layout and are only stored here. The first
     * three arguments go straight to ViewDataBinding.
     */
    public ActivityGoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnBuyNow, Button btnAddCart, Button btnBuy, ImageView imgBack, ImageView imgCart,
            ImageView imgFavorite, ImageView imgLivechat, ImageView imgHome, ImageView imgShare,
            LinearLayout layoutBack, LinearLayout bottomContainer, RelativeLayout layoutCart,
            RelativeLayout layoutFavorite, ConstraintLayout rootLayout, LinearLayout layoutRoot,
            RelativeLayout layoutHome, LinearLayout layoutShare, View lineCart, View lineHome,
            View lineFavorite, PageStatusView pageStatusView, RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuyNow = btnBuyNow;
        this.btnAddCart = btnAddCart;
        this.btnBuy = btnBuy;
        this.imgBack = imgBack;
        this.imgCart = imgCart;
        this.imgFavorite = imgFavorite;
        this.imgLivechat = imgLivechat;
        this.imgHome = imgHome;
        this.imgShare = imgShare;
        this.layoutBack = layoutBack;
        this.bottomContainer = bottomContainer;
        this.layoutCart = layoutCart;
        this.layoutFavorite = layoutFavorite;
        this.rootLayout = rootLayout;
        this.layoutRoot = layoutRoot;
        this.layoutHome = layoutHome;
        this.layoutShare = layoutShare;
        this.lineCart = lineCart;
        this.lineHome = lineHome;
        this.lineFavorite = lineFavorite;
        this.pageStatusView = pageStatusView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Takes a nullable bean, so implementations must handle null.
     */
    public abstract void setBean(@Nullable GoodsDetailBean bean);

    public static ActivityGoodsDetailsBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and attach set to false, so adding the returned root to a
        // window is up to the caller. The result is typed as this class, which holds only if the
        // mapper resolves activity_goods_details to a subclass of it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_goods_details, null, false);
    }
}
