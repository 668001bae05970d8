/*
 * Checks the base of the MvvM screens with ProbeActivity, a minimal BaseActivity over the coupon
 * layout whose view model is an empty BaseViewModel subclass. BaseActivity must inflate the
 * generated binding implementation, and binding variables must reach views after
 * executePendingBindings. The view model's showToast and finishPage must reach the activity once
 * the main looper runs. A PageStatusView built from an XML attribute set is checked for its empty
 * message.
 */
package com.draletra.xpark.common

import android.os.Bundle
import android.widget.TextView
import com.draletra.xpark.common.databinding.LayoutCouponBinding
import com.draletra.xpark.common.databinding.LayoutCouponBindingImpl
import com.draletra.xpark.common.entity.CouponBean
import com.draletra.xpark.common.view.BaseActivity
import com.draletra.xpark.common.viewmodel.BaseViewModel
import com.draletra.xpark.common.widget.PageStatusView
import com.draletra.xpark.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** The rules every MvvM screen rests on: its layout is bound through the data-binding mappers, and its view model's requests reach it. */
class MvvmScreenTest : AppTest() {

    class ProbeViewModel : BaseViewModel()

    class ProbeActivity : BaseActivity<LayoutCouponBinding>() {
        /**
         * Created by createViewModel on first read; lazy defers this until initView reads it.
         */
        val viewModel by lazy { createViewModel(ProbeViewModel::class.java) }
        override fun getLayoutId() = R.layout.layout_coupon
        override fun initView(savedInstanceState: Bundle?) {
            // Reading the property here creates the view model while the activity is being set up,
            // so the test's later calls reach a view model already tied to this activity.
            viewModel
        }
    }

    @Test
    fun aScreenIsBoundAndFollowsItsViewModel() {
        val activity = Robolectric.buildActivity(ProbeActivity::class.java).setup().get()
        assertTrue(activity.binding is LayoutCouponBindingImpl)
        // The ninth positional argument is the name the layout binds to tvName.
        activity.binding.couponBean = CouponBean("C1", "", "", "5", "", "1", "1", "0", "Five off", "", "", "", null)
        activity.binding.executePendingBindings()
        assertEquals("Five off", activity.binding.tvName.text.toString())

        activity.viewModel.showToast("saved")
        idle()
        assertEquals("saved", ShadowToast.getTextOfLatestToast())
        activity.viewModel.finishPage()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPageStatusViewDeclaredEmptyShowsTheEmptyMessage() {
        // Builds the attribute set in code with page_status set to "empty", as a layout file would
        // declare it.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.page_status, "empty").build()
        val view = PageStatusView(app, attrs)
        assertEquals(app.getString(R.string.Page_Empty), view.findViewById<TextView>(R.id.tvStatusMsg).text.toString())
    }
}
