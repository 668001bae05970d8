/*
 * A base activity that sends each Resources lookup through OSScreenDensityAdapter and keeps one
 * reusable loading dialog for showLoading and dismissLoading.
 */
package com.draletra.xpark.common.view

import android.content.res.Resources
import androidx.databinding.ViewDataBinding
import com.draletra.xpark.common.utils.OSScreenDensityAdapter
import com.zenvanix.library.mvvm.view.MvvMActivity
import unnamed.LoadingDialog

abstract class BaseActivity<DB : ViewDataBinding> : MvvMActivity<DB>() {

    private var loadingDialog: LoadingDialog? = null

    override fun dismissLoading() {
        loadingDialog?.cancel()
    }

    override fun bindDefaultData() {}

    override fun getResources(): Resources {
        val res = super.getResources()
        // This adjustment runs on every call, so any code reading resources from this activity
        // gets the adjusted instance.
        OSScreenDensityAdapter.updResource(res, this)
        return res
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.unbind()
    }

    override fun showLoading(message: String) {
        // The dialog is built once and reused after that, and a touch outside it does not close
        // it.
        loadingDialog = loadingDialog ?: LoadingDialog(this).apply {
            setCanceledOnTouchOutside(false)
        }
        loadingDialog?.show()
    }
}
