/*
 * A base fragment that adds a reusable loading dialog and one-at-a-time toast messages on top of
 * MvvMFragment.
 */
package com.draletra.xpark.common.view

import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.zenvanix.library.mvvm.ResIdToast
import com.zenvanix.library.mvvm.TextToast
import com.zenvanix.library.mvvm.ToastType
import com.zenvanix.library.mvvm.view.MvvMFragment
import unnamed.LoadingDialog

abstract class BaseFragment<DB : ViewDataBinding> : MvvMFragment<DB>() {

    private var toast: Toast? = null

    private var loadingDialog: LoadingDialog? = null

    var enabled = true

    override fun dismissLoading() {
        loadingDialog?.cancel()
    }

    override fun bindDefaultData() {}

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
    }

    override fun showLoading(message: String) {
        // This needs the fragment to be attached to an activity, and the dialog is built once and
        // then reused.
        loadingDialog = loadingDialog ?: LoadingDialog(activity!!).apply {
            setCanceledOnTouchOutside(false)
        }
        loadingDialog?.show()
    }

    override fun showMessage(toast: ToastType) {
        val activity = activity
        // No toast is made once the activity is gone, finishing or destroyed.
        if (activity == null || activity!!.isFinishing || activity.isDestroyed) return
        // Cancelling the previous toast stops messages from stacking up.
        this.toast?.cancel()
        val tempToast = Toast.makeText(activity, "", Toast.LENGTH_SHORT)
        val needShow = when (toast) {
            is TextToast -> {
                tempToast.setText(toast.value)
                !toast.value.isNullOrEmpty()
            }
            is ResIdToast -> {
                if (toast.value != 0) tempToast.setText(toast.value)
                toast.value != 0
            }
        }
        // Null or empty text and a resource id of 0 stop the toast from showing, but it is still
        // kept as the current toast.
        if (needShow)
            tempToast.show()
        this.toast = tempToast
    }
}
