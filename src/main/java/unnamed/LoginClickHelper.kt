package unnamed

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.draletra.xpark.common.utils.SpCacheUtils

/** Clicks that need a signed-in user: a signed-out user is sent to the sign-in screen instead. */
object LoginClickHelper {
    fun View.onCheckLoginClickListener(block: View.() -> Unit) {
        setOnClickListener {
            if (SpCacheUtils.loginStatus) {
                block()
            } else {
                ARouter.getInstance().build("/account/infinixLoginActivity").navigation()
            }
        }
    }
}
