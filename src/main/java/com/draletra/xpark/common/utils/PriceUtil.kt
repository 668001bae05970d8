/*
 * Turns the amount strings held in a PricesBean into display text. Each getter reads one amount
 * and hands it to formatPrice, which parses it, groups and rounds it, then wraps it in the current
 * store's price pattern.
 */
package com.draletra.xpark.common.utils

import android.text.TextUtils
import com.draletra.xpark.common.entity.PricesBean
import java.text.DecimalFormat
import java.util.Locale

object PriceUtil {
    /**
     * A null bean, a missing price or an empty amount gives "" here; the three getters below
     * follow the same rule.
     */
    fun finalPrice(prices: PricesBean?): String {
        val value = prices?.finalPrice?.amount
        return if (!TextUtils.isEmpty(value)) formatPrice(value) else ""
    }

    fun oldPrice(prices: PricesBean?): String {
        val value = prices?.oldPrice?.amount
        return if (!TextUtils.isEmpty(value)) formatPrice(value) else ""
    }

    fun promotionPrice(prices: PricesBean?): String {
        val value = prices?.promotionPrice?.amount
        return if (!TextUtils.isEmpty(value)) formatPrice(value) else ""
    }

    fun configPrice(prices: PricesBean?): String {
        val value = prices?.configuredPrice?.amount
        return if (!TextUtils.isEmpty(value)) formatPrice(value) else ""
    }


    /**
     * Example: "1234.567" parses with US symbols, formats as "1,234.57" (at most two decimals) and
     * is then placed into price_pattern. If parsing throws, the raw input is returned. If the
     * pattern formatting throws, the unwrapped number is returned. Setting the default locale to
     * US here changes it for the whole process.
     */
    fun formatPrice(price: String?): String {
        var ret = price ?: return ""
        try {
            Locale.setDefault(Locale.US)
            val v = DecimalFormat().parse(price)?.toDouble() ?: 0
            val decimalFormat = DecimalFormat(",##0.##")
            ret = decimalFormat.format(v)
            // The current store's pattern wraps the formatted number
            val p: String = SpCacheUtils.currentStore?.price_pattern ?: ""
            ret = String.format(p, ret)
        } catch (e: Exception) {

        }
        return ret
    }
}
