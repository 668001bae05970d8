/*
 * Routes WebView navigation and load failures to two overridable hooks that do nothing by default,
 * so a subclass decides what happens to each link and each error.
 */
package unnamed

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The in-app browser's WebViewClient: every link the page opens goes to [shouldOverrideUrlLoad],
 * and every failed load (network error or HTTP error status) to [onLoadError].
 */
open class InnerWebViewClient : WebViewClient() {

    open fun shouldOverrideUrlLoad(view: WebView?, url: String) {}

    open fun onLoadError(code: Int, url: String) {}

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        shouldOverrideUrlLoad(view, url ?: "")
        // Returning true stops the WebView from loading the link itself. The page moves on only if
        // shouldOverrideUrlLoad loads the URL.
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        shouldOverrideUrlLoad(view, request?.url?.toString() ?: "")
        return true
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // A missing error or request becomes code 0 or an empty URL, so the hook always receives
        // non-null values.
        onLoadError(error?.errorCode ?: 0, request?.url?.toString() ?: "")
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        // Here the code is the HTTP status, such as 404, while onReceivedError passes a
        // WebViewClient ERROR_ constant.
        onLoadError(errorResponse?.statusCode ?: 0, request?.url?.toString() ?: "")
    }
}
