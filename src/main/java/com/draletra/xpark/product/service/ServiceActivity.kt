/*
 * Full-screen host for CustomServiceFragment. The fragment is placed in R.id.content with a "flag"
 * argument set to true, and a screen-open analytics event is logged. The view binding is created
 * in getBindView and cleared in onDestroy.
 */
package com.draletra.xpark.product.service

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.common.base.BaseActivity
import com.draletra.xpark.common.utils.FragmentUtils
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.product.R
import com.draletra.xpark.product.databinding.ActServiceBinding

@Route(path = "/service/ServiceActivity")
class ServiceActivity : BaseActivity() {
    /**
     * Set only in getBindView and set back to null in onDestroy, so the activity does not keep its
     * views after destruction.
     */
    private var binding: ActServiceBinding? = null
    override fun getBindView(): View {
        return ActServiceBinding.inflate(layoutInflater).apply {
            binding = this
        }.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentUtils.switchFragment(
            supportFragmentManager, R.id.content, CustomServiceFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("flag", true)
                }
            }
        )
        GAUtils.gaOpenScreen(this, "ServiceActivity", "APP_SERVICE_PAGE")
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
