package unnamed

import android.app.Dialog
import android.content.Context
import com.draletra.xpark.common.R

/** A modal spinner shown while a request runs. */
class LoadingDialog(context: Context) : Dialog(context, R.style.MyDialog) {
    init {
        setContentView(R.layout.loading)
        setCancelable(false)
    }
}
