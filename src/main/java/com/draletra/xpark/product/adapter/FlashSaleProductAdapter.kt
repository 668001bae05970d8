/*
 * Renders flash-sale products as a list with data binding. It registers the Shop Now button for
 * the adapter's child-click callback. It picks a member-level price when the cached user level
 * matches a level price no higher than the final price, and the regular old and final prices
 * otherwise. It then binds the product to the layout.
 */
package com.draletra.xpark.product.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draletra.xpark.common.entity.LevelPriceBean
import com.draletra.xpark.common.entity.PriceInfoBean
import com.draletra.xpark.common.entity.product.ProductItemBean
import com.draletra.xpark.common.utils.PriceUtil
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.product.R
import com.draletra.xpark.product.databinding.LayoutProductFlashSaleBinding

/**
 * 限时特卖列表
 */
class FlashSaleProductAdapter: BaseQuickAdapter<ProductItemBean, BaseDataBindingHolder<LayoutProductFlashSaleBinding>>(R.layout.layout_product_flash_sale) {

    init {
        // Clicks on btnShopNow go to the adapter's child-click listener; this adapter starts no
        // navigation itself.
        addChildClickViewIds(R.id.btnShopNow)
    }

    override fun convert(holder: BaseDataBindingHolder<LayoutProductFlashSaleBinding>, item: ProductItemBean) {
            val image_vip = holder.itemView.findViewById<ImageView>(R.id.image_vip)
            val tvFinalPrice = holder.itemView.findViewById<TextView>(R.id.tvFinalPrice)
            val tvOldPrice = holder.itemView.findViewById<TextView>(R.id.tvOldPrice)
            val levelPrice = item.levelPrice
            val oldPrice: PriceInfoBean? = item.prices?.oldPrice
            val finalPrice: PriceInfoBean? = item.prices?.finalPrice
            var isLevelPrice = false
            val level: String? = SpCacheUtils.level
            // Level pricing is tried only when a user level is cached and the product has level
            // prices; finalPrice and its amount must then be non-null.
            if (!TextUtils.isEmpty(level) && levelPrice != null && levelPrice.size > 0) {
                //只设置最终售价，原价显示吊牌价
                isLevelPrice = bindLevelPrice(levelPrice, level, finalPrice?.amount!!, tvFinalPrice)
                if (isLevelPrice) {
                    tvOldPrice.text = PriceUtil.oldPrice(item.prices)
                    tvOldPrice.paint.flags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    image_vip.visibility = View.VISIBLE
                }
            }
            // Regular pricing needs non-null oldPrice, and finalPrice once oldPrice has an amount.
            // The old price is struck through only when it differs from the final amount; equal
            // amounts leave its text empty.
            if (!isLevelPrice) {
                image_vip.visibility = View.GONE
                if (!oldPrice!!.amount.isNullOrEmpty()) {
                    if (oldPrice.amount != finalPrice!!.amount) {
                        tvOldPrice.text = PriceUtil.oldPrice(item.prices)
                        tvOldPrice.paint.flags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        tvOldPrice.text = ""
                    }
                } else {
                    tvOldPrice.text = ""
                }
                tvFinalPrice.text = PriceUtil.finalPrice(item.prices)
            }
            // executePendingBindings applies the new item at once instead of on the next frame, so
            // a recycled row does not briefly show the previous product.
            val binding: LayoutProductFlashSaleBinding? = holder.dataBinding
            if (binding != null) {
                binding.setProductItem(item)
                binding.executePendingBindings()
            }
    }

    /**
     * Returns true after showing the first level price whose group code equals level and whose
     * group price is at most the final price. Example: final 10.00 with a matching group price of
     * 8.00 shows 8.00. Non-numeric prices make toFloat throw.
     */
    private fun bindLevelPrice(levelPriceList: List<LevelPriceBean>, level: String?, price: String, tvPrice: TextView): Boolean {
        for (levelPrice in levelPriceList) {
            if (levelPrice.customer_group_code == level && levelPrice.customer_group_price!!.toFloat() <= price.toFloat()) {
                tvPrice.text = PriceUtil.formatPrice(levelPrice.customer_group_price)
                return true
            }
        }
        return false
    }
}
