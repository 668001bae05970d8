package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * The in-app browser's WebChromeClient. A page's file input asks [onStoragePermissionNeeded]
 * (the screen asks for the permission and opens a file picker); the picked file comes back
 * through [onFileChosen] and is handed to the page.
 */
open class InnerWebChromeClient : WebChromeClient() {
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    open fun onStoragePermissionNeeded() {}

    override fun onShowFileChooser(view: WebView?, callback: ValueCallback<Array<Uri>>?, params: FileChooserParams?): Boolean {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = callback
        onStoragePermissionNeeded()
        return true
    }

    /** The picker's result ([data] null when nothing was picked). */
    fun onFileChosen(data: Intent?) {
        filePathCallback?.onReceiveValue(FileChooserParams.parseResult(if (data == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, data))
        filePathCallback = null
    }
}
