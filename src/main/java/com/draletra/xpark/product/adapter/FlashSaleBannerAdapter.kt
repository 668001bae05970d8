/*
 * Binds flash-sale products into banner pages, showing each page's position as "n/total", a
 * member-level or regular price, and a live countdown to the sale's end. A member-level price is
 * used when the cached user level matches a level price no higher than the final price; otherwise
 * the regular old and final prices are shown. Each started timer is stored by position in
 * countDownTimers and also tagged on the item view, so a rebind cancels the earlier one.
 * cancelAllTimers cancels each timer still held in the array.
 */
package com.draletra.xpark.product.adapter

import android.graphics.Paint
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draletra.xpark.common.entity.LevelPriceBean
import com.draletra.xpark.common.entity.product.ProductItemBean
import com.draletra.xpark.common.utils.PriceUtil
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.utils.XparkUtils
import com.draletra.xpark.product.R
import com.obrerio.widget.banner.BannerLayoutHolder
import com.zenvanix.library.mvvm.BR
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.setClickDelay

class FlashSaleBannerAdapter: RecyclerView.Adapter<BannerLayoutHolder>() {

    /**
     * Null until setItems is called; getItemCount then returns 0.
     */
    private var items: ArrayList<ProductItemBean>? = null
    /**
     * Timers keyed by adapter position; a new bind of the same position cancels the stored timer
     * before replacing it.
     */
    private val countDownTimers = SparseArray<CountDownTimer>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerLayoutHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_flash_sale_banner, parent, false)
        val holder = BannerLayoutHolder(itemView)
        // The position is read when the click happens, not at creation, and taken modulo
        // itemCount, so with 5 items a layoutPosition of 7 opens item 2; items must be non-null by
        // then.
        itemView.findViewById<View>(R.id.btnShopNow).setClickDelay {
            ARouter.getInstance().build("/product/GoodsDetailActivity")
                .withString("id", getItems()!![holder.layoutPosition % itemCount].id)
                .navigation()
        }
        return holder
    }

    /**
     * Walks the level prices in order and shows the first whose group code equals level and whose
     * group price is at most the final price. Example: final price 10.00, a matching group price
     * of 8.00 is shown and true returned, while 12.00 is skipped. Both strings go through toFloat,
     * which throws NumberFormatException on non-numeric text.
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


    override fun onBindViewHolder(holder: BannerLayoutHolder, position: Int) {
        // The title counts from one: position 0 of 5 items reads "1/5".
        holder.bindVariable(BR.title, "${position + 1}/$itemCount")
        val item = items!![position]
        holder.bindVariable(BR.productItem, item)
        val image_vip = holder.itemView.findViewById<ImageView>(R.id.image_vip)
        val tvFinalPrice = holder.itemView.findViewById<TextView>(R.id.tvFinalPrice)
        val tvOldPrice = holder.itemView.findViewById<TextView>(R.id.tvOldPrice)
        val levelPrice = item.levelPrice
        val oldPrice = item.prices?.oldPrice
        val finalPrice = item.prices?.finalPrice
        var isLevelPrice = false
        val level = SpCacheUtils.level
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
        // Regular pricing needs non-null oldPrice, and finalPrice once oldPrice has an amount. The
        // old price is struck through only when it is non-empty and differs from the final amount;
        // equal amounts such as 20.00 and 20.00 leave the old-price text empty.
        if (!isLevelPrice) {
            image_vip.visibility = View.GONE
            if (!TextUtils.isEmpty(oldPrice!!.amount)) {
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
        //倒计时
        val endTimestamp = item.flashSales.endTimestamp - SpCacheUtils.getServiceTime()
        (holder.itemView.getTag(R.id.rlCountDownView) as? CountDownTimer)?.cancel()
        // The end time minus the cached server time is multiplied by 1000 for the timer, which
        // takes milliseconds, so the difference is in seconds: 90 left gives a 90000 ms countdown.
        // At zero or below, the countdown row is hidden.
        if (endTimestamp > 0) {
            // Cancels a timer from an earlier bind of this position, in addition to the timer
            // tagged on this view, which is cancelled just above.
            countDownTimers[position]?.cancel()
            val countDown = CountDown(holder, endTimestamp * 1000)
            // start() returns the timer itself, so the array holds the running instance.
            countDownTimers.put(position, countDown.start())
            holder.itemView.setTag(R.id.rlCountDownView, countDown)
            (holder.getView(R.id.rlCountDownView) as LinearLayout).visibility = View.VISIBLE
        } else {
            (holder.getView(R.id.rlCountDownView) as LinearLayout).visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return items?.size?:0
    }

    /**
     * Ticks once a second, writing the remaining time into the holder's day, hour, minute and
     * second views, and hides the countdown row when time runs out.
     */
    class CountDown(private val holder: BannerLayoutHolder, millisInFuture: Long): CountDownTimer(millisInFuture, 1000L) {
        override fun onFinish() {
            (holder.getView(R.id.rlCountDownView) as LinearLayout).visibility = View.GONE
        }

        override fun onTick(millisUntilFinished: Long) {
            // The four values are written to days, hours, minutes and seconds in that order; any
            // value under 10 gets a leading zero, so 7 shows as "07".
            val time = XparkUtils.getTime(millisUntilFinished)
            holder.setText(R.id.tvDays, if (time[0] < 10) "0${time[0]}" else "${time[0]}")
            holder.setText(R.id.tvHours, if (time[1] < 10) "0${time[1]}" else "${time[1]}")
            holder.setText(R.id.tvMins, if (time[2] < 10) "0${time[2]}" else "${time[2]}")
            holder.setText(R.id.tvSecs, if (time[3] < 10) "0${time[3]}" else "${time[3]}")
        }

    }

    /**
     * 取消所有定时器
     */
    fun cancelAllTimers() {
        // Timers are cancelled but stay in the array.
        for (i in 0 until countDownTimers.size()) {
            val key = countDownTimers.keyAt(i)
            countDownTimers[key]?.cancel()
        }
    }

    fun getItems() = items

    fun setItems(items: ArrayList<ProductItemBean>?) {
        // Keeps the given list reference and rebinds every item.
        this.items = items
        notifyDataSetChanged()
    }
}
