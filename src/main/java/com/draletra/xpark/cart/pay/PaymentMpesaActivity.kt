/*
 * Shows the order total and step-by-step M-Pesa payment instructions, then hands off to the
 * payment result screen. addViewModelObserve reads the serializable "CONTENT" extra as an
 * OrderPayInfoBean and closes at once if it is absent. Otherwise it formats the amount and builds
 * eight SpannableString steps from string resources, styling parts by character offsets, and hands
 * them to the lazily created adapter that initView attaches to the list. The submit button
 * forwards the "DATA" string with TYPE true to the result screen and closes this one. The back key
 * is ignored.
 */
package com.draletra.xpark.cart.pay

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.draletra.xpark.cart.R
import com.draletra.xpark.cart.adapter.MpesaPayInfoAdapter
import com.draletra.xpark.cart.databinding.ActivityPaymentMpesaBinding
import com.draletra.xpark.common.entity.order.OrderPayInfoBean
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.utils.PriceUtil
import com.draletra.xpark.common.view.BaseActivity
import unnamed.ImmersiveBarHelper
import unnamed.setClickDelay

@Route(path = "/cart/PaymentMpesaActivity")
class PaymentMpesaActivity : BaseActivity<ActivityPaymentMpesaBinding>() {

    /**
     * Lazy, so initView and addViewModelObserve share one instance whichever runs first.
     */
    private val payInfoAdapter by lazy { MpesaPayInfoAdapter() }


    /**
     * Read only on the first submit tap, not at launch, so a missing DATA extra throws there.
     */
    private val queryData by lazy { intent.getStringExtra("DATA")!! }

    override fun getLayoutId() = R.layout.activity_payment_mpesa

    override fun addViewModelObserve() {
        // A missing CONTENT extra yields null, so the screen finishes and nothing is bound.
        val data = intent.getSerializableExtra("CONTENT") as OrderPayInfoBean? ?: run {
            finish();return
        }
        val businessNum = data.businessNumber
        val accountNum = data.accountNumber
        // The same formatted string fills the total view and the step 4 text, so its length is
        // also the highlight length below.
        val cost = PriceUtil.formatPrice(data.amount)
        binding.tvOrderTotal.text = cost

        val blackColor = ContextCompat.getColor(this, R.color.black)
        val redColor = ContextCompat.getColor(this, R.color.new_red)

        val dataList = ArrayList<SpannableString>()
        dataList.add(SpannableString(getString(R.string.MPeSa_1)))
        val step12 = getString(R.string.MPeSa_2_1)
        dataList.add(SpannableString(step12))

        val step3 = getString(R.string.MPeSa_3_1)
        // Only the MPeSa_3_3 tail is made bold and black. For example, a 10-character step3 and a
        // 5-character tail give the span 10 to 15.
        val step3Spanned = StringBuffer().apply {
            append(step3)
            append(getString(R.string.MPeSa_3_3))
        }
        SpannableString(step3Spanned).apply {
            setSpan(StyleSpan(Typeface.BOLD), step3.length, step3Spanned.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(Color.BLACK), step3.length, step3Spanned.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            dataList.add(this)
        }

        val step4 = getString(R.string.MPeSa_4_1)
        val step41 = getString(R.string.MPeSa_4_2)
        // The business and account numbers are formatted into MPeSa_4_3, so its length varies per
        // order and must be measured before computing offsets.
        val acNum = getString(R.string.MPeSa_4_3, businessNum, accountNum)
        val step42 = getString(R.string.MPeSa_4_4,cost)
        val step4Span = StringBuffer()
            .append(step4)
            .append(step41)
            .append(acNum)
            .append(step42)
        // The amount is highlighted one character after the first three parts
        val pointIndex = step4.length.plus(step41.length).plus(acNum.length).plus(1)
        // For example, step4 10, step41 6 and acNum 20 characters give pointIndex 37, so red bold
        // covers 37 to 37 plus the price length. This works only while the formatted MPeSa_4_4
        // text puts the price after exactly one leading character.
        SpannableString(step4Span).apply {
            // This black bold span covers only step41, which sits between step4 and the account
            // text.
            setSpan(ForegroundColorSpan(blackColor), step4.length, step4.length.plus(step41.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), step4.length, step4.length.plus(step41.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            setSpan(ForegroundColorSpan(redColor), pointIndex, pointIndex.plus(cost.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), pointIndex, pointIndex.plus(cost.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            dataList.add(this)
        }

        dataList.add(SpannableString(getString(R.string.MPeSa_5)))
        dataList.add(SpannableString(getString(R.string.MPeSa_6)))
        dataList.add(SpannableString(getString(R.string.MPeSa_7)))

        val step8 = getString(R.string.MPeSa_8_1)
        val step81 = getString(R.string.MPeSa_Confirm)
        val step82 = getString(R.string.MPeSa_8_2)
        val step8Span = StringBuffer().append(step8).append(step81).append(step82)
        SpannableString(step8Span).apply {
            // Only the MPeSa_Confirm text in the middle is made black and bold.
            setSpan(ForegroundColorSpan(Color.BLACK), step8.length, step8.length.plus(step81.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), step8.length, step8.length.plus(step81.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            dataList.add(this)
        }

        // List order is display order: the plain step 1 and 2 texts, the styled steps 3 and 4,
        // steps 5 to 7, then the styled step 8.
        payInfoAdapter.setList(dataList)


    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveBarHelper.applyFullScreen(this, true, false, true, statusView = binding.titleBarView, callback = null)
        binding.mpesaInfoList.adapter = payInfoAdapter
        binding.btnSubmit.setClickDelay {
            ARouter.getInstance().build("/cart/PayResultActivity")
                .withString("DATA", queryData)
                .withBoolean("TYPE", true)
                .navigation()
            // Finishing after navigation keeps this screen out of the back stack, since back is
            // blocked here anyway.
            finish()
        }
        GAUtils.gaOpenScreen(this, "PAY_MPESA", "APP_PAYMENT_MPESA")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is ignored on this screen
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
