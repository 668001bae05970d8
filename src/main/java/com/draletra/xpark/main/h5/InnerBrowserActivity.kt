/*
 * Hosts a WebView that shows either a page URL or inline HTML taken from the launching intent, or
 * from a CMS content LiveData when the TYPE flag is set. bindDefaultData picks the source and adds
 * a store query parameter and a bearer token header to store pages. The WebViewClient and
 * WebChromeClient share the errorCode and loadFailed fields, and together they decide whether the
 * page or an error state is shown. On a 401 from the page's own host, the URL is kept in
 * pendingUrl and the login screen opens; a later LoginEvent reloads that URL. The public methods
 * route to other app screens, copy or download data, dial, mail, and report an activity event.
 */
package com.draletra.xpark.main.h5

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.common.entity.LeftTabContentBean
import com.draletra.xpark.common.httputil.RequestSubscriber
import com.draletra.xpark.common.httputil.RequestUtils
import com.draletra.xpark.common.httputil.RxHttpFactory
import com.draletra.xpark.common.permission.PermissionDialog
import com.draletra.xpark.common.utils.AndroidBug5497Workaround
import com.draletra.xpark.common.utils.DownloadUtils
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.utils.XparkUtils
import com.draletra.xpark.common.view.BaseActivity
import com.draletra.xpark.common.widget.PageState
import com.draletra.xpark.common.widget.PageStatusView
import com.draletra.xpark.main.R
import com.draletra.xpark.main.databinding.ActivityInnerBrowserBinding
import com.draletra.xpark.product.bbs.RefreshBbsModel
import com.draletra.xpark.product.entity.ActivityClientBean

import java.net.URI
import java.net.URL

import org.greenrobot.eventbus.ThreadMode

import unnamed.ActivityReportApi
import unnamed.DownloadCallback
import unnamed.ImmersiveBarHelper
import unnamed.InnerWebChromeClient
import unnamed.InnerWebViewClient
import unnamed.LogSwitch
import unnamed.LoginEvent
import unnamed.Logger
import unnamed.ObserveHelper
import unnamed.PermissionHelper
import unnamed.ReferUrlBuilder
import unnamed.SwitchCountryEvent
import unnamed.TitleBarStyler
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

/**
 * H5 Browser Container Activity
 * WebView with JS bridge for deep link handling
 */
@Route(path = "/maim/InnerBrowserActivity")
class InnerBrowserActivity : BaseActivity<ActivityInnerBrowserBinding>() {

    override val useEventBus: Boolean = true
    override fun getLayoutId(): Int = R.layout.activity_inner_browser
    /**
     * Read once from the intent on first use; when true, DATA is treated as a CMS content key
     * passed to cmsViewModel rather than as a URL.
     */
    private val typeFlag by lazy { intent.getBooleanExtra("TYPE", false) }
    /**
     * When true, the title bar and web error view are hidden, the progress bar stays visible, and
     * a back press that leaves the WebView posts SwitchCountryEvent(0).
     */
    private val bbsFlag by lazy { intent.getBooleanExtra("bbs", false) }
    /**
     * Takes precedence over typeFlag in bindDefaultData: DATA is loaded as is, with no store
     * parameter and no token header.
     */
    private val rawDataFlag by lazy { intent.getBooleanExtra("RAW_DATA", false) }
    private val cmsViewModel by lazy { createViewModel(CmsContentViewModel::class.java) }

    /**
     * Last non-404 HTTP status seen by onLoadError; onProgressChanged reads it to pick the error
     * state, and 401 suppresses that state because the login screen takes over.
     */
    private var errorCode = 0
    /**
     * Set by onLoadError and read at progress 70 and 100 to hide the page; it is cleared only by a
     * retry or by loginEvent, so one failure keeps later progress callbacks in the error branch.
     */
    private var loadFailed = false
    private var chromeClient: InnerWebChromeClient? = null
    private var bug5497Workaround: AndroidBug5497Workaround? = null
    private var bbsModel: RefreshBbsModel? = null
    /**
     * URL that received a 401; loginEvent reloads it after a successful login.
     */
    private var pendingUrl = ""
    /**
     * Host of the initial network URL, used by isSameHost; it stays empty in raw and CMS modes, so
     * onLoadError then ignores every error.
     */
    private var urlHost = ""

    /**
     * Passes typeFlag and the observer to ObserveHelper; the observer sets the title and loads the
     * content either as a URL, when it is a network URL, or as inline HTML.
     */
    override fun addViewModelObserve() {
        ObserveHelper.observe(typeFlag) {
            cmsViewModel.getContentLiveData().observe(this, Observer<LeftTabContentBean?> { bean ->
                if (bean == null) return@Observer
                binding.titleBar.setTitle(bean.title)
                if (bean.content != null && URLUtil.isNetworkUrl(bean.content)) {
                    // The non-null assertion holds because content was null-checked on the line
                    // above.
                    binding.webView.loadUrl(bean.content!!)
                } else {
                    // Inline HTML gets no page-start or progress cycle that would reveal the
                    // WebView, so the view is shown and the success state set by hand.
                    binding.webView.loadDataWithBaseURL("", bean.content ?: "", "text/html", "utf-8", null)
                    binding.webView.setVisibility(View.VISIBLE)
                    binding.statusView.setPageStatus(PageState.SuccessState)
                }
            })
        }
    }

    override fun bindDefaultData() {
        // A missing or empty DATA extra closes the activity at once.
        val url = intent.getStringExtra("DATA") ?: ""
        if (TextUtils.isEmpty(url)) {
            finish()
            return
        }
        val cleanUrl = url.trim()
        // Three modes, checked in order: raw URL, CMS key, then URL or HTML with a store parameter
        // added.
        if (rawDataFlag) {
            binding.titleBar.setTitle(intent.getStringExtra("TITLE") ?: "")
            binding.webView.loadUrl(cleanUrl)
        } else if (typeFlag) {
            cmsViewModel.loadContent(cleanUrl)
        } else {
            binding.titleBar.setTitle(intent.getStringExtra("TITLE") ?: "")
            if (URLUtil.isNetworkUrl(cleanUrl)) {
                // Append store param
                val uri = URI(cleanUrl)
                val query = uri.rawQuery
                val newQuery = if (query == null) {
                    "___store=${SpCacheUtils.getStoreCode()}"
                } else {
                    "$query&___store=${SpCacheUtils.getStoreCode()}"
                }
                // The scheme, authority, path and fragment are reassembled by hand because
                // java.net.URI has no setter for the query alone.
                val newUri = URI(uri.scheme + "://" + uri.rawAuthority + (uri.rawPath ?: "") + "?" + newQuery + (uri.rawFragment?.let { "#$it" } ?: ""))
                val (finalUri, host) = Pair(newUri, uri.host)
                // Stores the host from the original URI, before the query change, for isSameHost.
                urlHost = host
                Logger.log("urlHost-->>> $urlHost")
                val finalUrl = finalUri.toURL().toString()
                if (isStoreUrl(finalUrl)) {
                    // Store pages get the saved token as a bearer Authorization header; this
                    // header applies only to this top-level request.
                    binding.webView.loadUrl(finalUrl, mapOf("Authorization" to "Bearer ${SpCacheUtils.tokenNew}"))
                } else {
                    binding.webView.loadUrl(finalUrl)
                }
            } else {
                // A DATA value that is not a network URL is treated as an HTML body.
                binding.webView.loadDataWithBaseURL("", cleanUrl, "text/html", "utf-8", null)
                binding.webView.setVisibility(View.VISIBLE)
                binding.statusView.setPageStatus(PageState.SuccessState)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The title bar is passed so the helper can lay it out under the status bar in full-screen
        // mode.
        ImmersiveBarHelper.setFullScreenWithTitleBar(this, true, binding.titleBar)
        TitleBarStyler.style(binding.viewProgressBar)

        // The instance is only created here and kept in a field; no other code in this class uses
        // it.
        bug5497Workaround = AndroidBug5497Workaround(this)

        if (bbsFlag) {
            binding.titleBar.setVisibility(View.GONE)
            binding.webErrorView.setVisibility(View.GONE)
        } else {
            binding.viewProgressBar.setVisibility(View.GONE)
        }

        // RefreshBbsModel is used only by openLoginWithRefer, when the user is already logged in.
        bbsModel = ViewModelProvider(this).get(RefreshBbsModel::class.java)
        // The title bar's back button follows the same WebView history first, then finish, rule as
        // onKeyDown, but it does not set isWebBack or post events.
        binding.titleBar.setOnBackListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }

        // Runs before any page loads, so a logged-out user starts with no cookies or web storage
        // left over.
        clearWebSession()

        // Remote debugging of page content follows the app's log switch.
        WebView.setWebContentsDebuggingEnabled(LogSwitch.enabled)
        val webSettings = binding.webView.getSettings()
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.displayZoomControls = false
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = false
        webSettings.builtInZoomControls = false
        webSettings.setSupportZoom(false)
        webSettings.domStorageEnabled = true
        // Network images are blocked until progress reaches 100 in onProgressChanged, so text
        // renders first.
        webSettings.blockNetworkImage = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        val userAgent = webSettings.userAgentString
        // The page can detect the app from this suffix appended to the default user agent.
        webSettings.userAgentString = "$userAgent;XPark-App-2021"
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.mixedContentMode = 1
        // The terms-of-use and privacy pages are matched by path fragment and loaded with cache
        // mode 2, which WebSettings defines as LOAD_NO_CACHE.
        if (intent.getStringExtra("DATA")?.let {
                it.contains("pub/terms-of-use-mb") || it.contains("pub/privacy-mb")
            } == true) {
            webSettings.setCacheMode(2)
        }

        // Page scripts reach the bridge object under the global name Native.
        binding.webView.addJavascriptInterface(InnerBrowserJavaScript(this), "Native")
        binding.webView.setWebViewClient(object : InnerWebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.statusView.setPageStatus(PageState.LoadingState)
            }

            override fun shouldOverrideUrlLoad(view: WebView?, url: String) {
                if (url.startsWith("easybuy://")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        // Limits the intent to the named package, so startActivity throws
                        // ActivityNotFoundException when it is not installed.
                        intent.setPackage("com.easybuy.client")
                        startActivity(intent)
                    } catch (_: ActivityNotFoundException) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        // The fallback keeps ACTION_VIEW but replaces the data with the Play Store
                        // listing of the package.
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.easybuy.client"))
                        startActivity(intent)
                    }
                } else {
                    val params = XparkUtils.getParamsByUrl(url)
                    if (params.isEmpty()) {
                        if (isStoreUrl(url)) {
                            view?.loadUrl(url, mapOf("Authorization" to "Bearer ${SpCacheUtils.tokenNew}"))
                        } else {
                            view?.loadUrl(url)
                        }
                    } else {
                        val urlType = params.get("url_type") ?: ""
                        val target = params.get("target") ?: ""
                        val title = params.get("title") ?: ""
                        // Both url_type and target must be non-empty to dispatch; otherwise the
                        // link loads as a plain URL.
                        if (urlType != "" && target != "") {
                            val webView = view!!
                            // The callback receives the resolved URL as its third argument and
                            // loads it in the same WebView that raised the navigation.
                            XparkUtils.dispatchUrlType(webView.getContext(), urlType, target, title, "") { _, _, resolvedUrl, _, _ ->
                                if (isStoreUrl(resolvedUrl)) {
                                    webView.loadUrl(resolvedUrl, mapOf("Authorization" to "Bearer ${SpCacheUtils.tokenNew}"))
                                } else {
                                    webView.loadUrl(resolvedUrl)
                                }
                            }
                        } else if (isStoreUrl(url)) {
                            view?.loadUrl(url, mapOf("Authorization" to "Bearer ${SpCacheUtils.tokenNew}"))
                        } else {
                            view?.loadUrl(url)
                        }
                    }
                }
            }

            override fun onLoadError(code: Int, url: String) {
                // Only errors on the initial page's host count, and sub-resources ending in an
                // image or script extension, or in the text null, are skipped; 404 is ignored as
                // well.
                if (isSameHost(url) && !(url.endsWith(".png", true) || url.endsWith(".jpg", true) || url.endsWith(".jpeg", true) || url.endsWith(".gif", true) || url.endsWith(".js", true) || url.endsWith("null", true))) {
                    if (code != 404) {
                        errorCode = code
                        loadFailed = true
                        // A 401 logs the user out, opens login, and hides the page; loginEvent
                        // later reloads pendingUrl.
                        if (code == 401) {
                            pendingUrl = url
                            SpCacheUtils.logout()
                            ARouter.getInstance().build("/account/infinixLoginActivity").navigation()
                            binding.webView.setVisibility(View.GONE)
                        } else {
                            // For other codes the page stays visible for now; the next progress
                            // callback at or above 70 hides it and shows ErrorState(errorCode).
                            binding.webView.setVisibility(View.VISIBLE)
                            binding.statusView.setPageStatus(PageState.SuccessState)
                        }
                    }
                }
            }
        })

        chromeClient = object : InnerWebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Progress 70 is taken as loaded enough to show the page or the error; at 100,
                // images are unblocked as well.
                if (newProgress >= 70) {
                    if (loadFailed) {
                        binding.webView.setVisibility(View.GONE)
                        // For 401 no error state is set, because the login screen has been opened.
                        if (errorCode != 401) {
                            binding.statusView.setPageStatus(PageState.ErrorState(errorCode))
                        }
                    } else {
                        binding.webView.setVisibility(View.VISIBLE)
                        binding.statusView.setPageStatus(PageState.SuccessState)
                    }
                }
                if (newProgress >= 100) {
                    if (!loadFailed) {
                        val settings = binding.webView.getSettings()
                        settings.blockNetworkImage = false
                        settings.setLoadsImagesAutomatically(true)
                        binding.statusView.setPageStatus(PageState.SuccessState)
                    } else {
                        binding.webView.setVisibility(View.GONE)
                        if (errorCode != 401) {
                            binding.statusView.setPageStatus(PageState.ErrorState(errorCode))
                        }
                    }
                }
            }

            override fun onStoragePermissionNeeded() {
                // The chrome client calls this when a page file input needs storage access; the
                // chosen file returns through request code 12.
                requestStoragePermissions()
            }
        }
        binding.webView.setWebChromeClient(chromeClient)

        // A retry clears loadFailed and hides the page until the next progress callback shows it
        // again; errorCode is left as it is but is only read while loadFailed is true.
        binding.statusView.onRetryListener(object : PageStatusView.RetryListener {
            override fun retry() {
                loadFailed = false
                binding.webView.reload()
                binding.statusView.setPageStatus(PageState.LoadingState)
                binding.webView.setVisibility(View.GONE)
            }
        })
    }

    private fun requestStoragePermissions() {
        // From API 33, media read permissions replace the external storage permissions.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
        } else {
            arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
        }
        PermissionHelper().setActivity(this)
            .setPermissions(*permissions)
            .setCallback { granted, _, _ ->
                if (granted) {
                    val pickIntent = Intent("android.intent.action.GET_CONTENT")
                    pickIntent.addCategory("android.intent.category.OPENABLE")
                    pickIntent.setType("*/*")
                    // Request code 12 is matched in onActivityResult and forwards the result to
                    // the chrome client.
                    startActivityForResult(Intent.createChooser(pickIntent, "Image Chooser"), 12)
                } else {
                    // A denial shows the storage permission dialog instead of the picker.
                    PermissionDialog.newInstance("STORAGE").show(supportFragmentManager, "BBsAccountActivity")
                }
            }.request()
    }

    /**
     * EventBus delivers this on the main thread because useEventBus is true; only store URLs are
     * reloaded, since only they can carry the token header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginEvent) {
        if (event.isLogin && URLUtil.isNetworkUrl(pendingUrl)) {
            if (isStoreUrl(pendingUrl)) {
                loadFailed = false
                binding.webView.loadUrl(pendingUrl, mapOf("Authorization" to "Bearer ${SpCacheUtils.tokenNew}"))
            }
        }
    }

    private fun isStoreUrl(path: String): Boolean {
        if (SpCacheUtils.tokenNew.isNullOrEmpty()) return false
        SpCacheUtils.currentStore?.javaClass?.getDeclaredField("url")
        val storeUrl = SpCacheUtils.currentStore?.url
        if (storeUrl.isNullOrEmpty()) return false
        val pathStr = storeUrl.substring(storeUrl.indexOf(":"))
        val pathHost = Uri.parse(path).host
        return pathHost != null && path.contains(pathStr) && pathHost.equals(Uri.parse(storeUrl).host, true)
    }

    fun clearWebSession() {
        // Session data is wiped only when logged out or when there is no token; a logged-in
        // session keeps its cookies between pages.
        if (!SpCacheUtils.loginStatus || SpCacheUtils.tokenNew == null) {
            @Suppress("DEPRECATION")
            CookieManager.getInstance().removeAllCookie()
            CookieManager.getInstance().removeSessionCookies(null)
            CookieManager.getInstance().flush()
            WebStorage.getInstance().deleteAllData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 200 is the request code used by openLoginWithRefer; on success, the refer target saved
        // in SpCacheUtils is loaded, with the token header for store URLs.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            if (isStoreUrl(SpCacheUtils.refer?.refer?.target!!)) {
                binding.webView.loadUrl(SpCacheUtils.refer?.refer?.target!!, mapOf("Authorization" to "Bearer ${SpCacheUtils.tokenNew}"))
            } else {
                binding.webView.loadUrl(SpCacheUtils.refer?.refer?.target!!)
            }
        } else if (requestCode == 12) {
            // A cancelled picker still forwards its null data, so the chrome client receives the
            // cancellation too.
            chromeClient?.onFileChosen(data)
        }
    }

    override fun onDestroy() {
        // Cleanup order: the WebView is detached from its parent and blanked, JavaScript is
        // disabled, loading is stopped and history cleared, and only then is it destroyed, before
        // super.onDestroy.
        clearWebSession()
        val webView = binding.webView
        (webView.getParent() as ViewGroup).removeView(webView)
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView.getSettings().javaScriptEnabled = false
        webView.stopLoading()
        webView.clearHistory()
        webView.removeAllViews()
        webView.destroy()
        super.onDestroy()
    }

    /**
     * Back goes through WebView history first; only when none is left does it mark isWebBack and
     * let the activity handle the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
            SpCacheUtils.isWebBack = true
            if (bbsFlag) {
                EventBus.getDefault().post(SwitchCountryEvent(0))
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A URL that cannot be parsed, or an empty urlHost, counts as a different host; the host
     * comparison is case-sensitive.
     */
    private fun isSameHost(url: String): Boolean {
        val currentHost = try { URI(url).getHost() } catch (_: Exception) { return false }
        return if (TextUtils.isEmpty(urlHost)) false else TextUtils.equals(currentHost, urlHost)
    }

    /**
     * Records the activity in analytics, sends a report whose result is ignored, then routes by
     * target type.
     */
    fun reportActivity(activeId: Int, activeName: String, targetId: String, targetType: String) {
        GAUtils.gaActivity(this, activeName, "APP_WEB_CONTAINER")
        val bean = ActivityClientBean().apply {
            this.activeId = activeId
            this.activeName = activeName
            this.clientId = SpCacheUtils.pushClientId
            this.googleId = SpCacheUtils.gaid
            this.packageName = getPackageName()
        }
        val observable = RxHttpFactory.getSingleRxHttp()
            .create<ActivityReportApi>(ActivityReportApi::class.java)
            .reportActivity(bean)
        RequestUtils.requestFromInternet(observable, object : RequestSubscriber<Boolean>() {
            override fun onRequestSuccess(result: Boolean?) {}
        })
        routeByTarget(targetId, targetType)
    }

    /**
     * Unknown target types do nothing and the activity stays open; PLP and PDP with an empty id
     * also stay open.
     */
    fun routeByTarget(targetId: String, targetType: String) {
        when (targetType) {
            "Login" -> {
                ARouter.getInstance().build("/account/infinixLoginActivity").navigation()
                finish()
            }
            "Register" -> {
                ARouter.getInstance().build("/account/infinixLoginActivity").navigation()
                finish()
            }
            "HomePage" -> {
                ARouter.getInstance().build("/main/MainActivity").navigation()
                EventBus.getDefault().post(SwitchCountryEvent(0))
                finish()
            }
            "PLP" -> {
                if (targetId.length != 0) {
                    ARouter.getInstance().build("/product/GoodsListActivity").withString("id", targetId).navigation()
                    finish()
                }
            }
            "PDP" -> {
                if (targetId.length != 0) {
                    ARouter.getInstance().build("/product/GoodsDetailActivity").withString("id", targetId).navigation()
                    finish()
                }
            }
            "Category" -> {
                ARouter.getInstance().build("/main/MainActivity").navigation()
                EventBus.getDefault().post(SwitchCountryEvent(1))
                finish()
            }
            "Account" -> {
                ARouter.getInstance().build("/main/MainActivity").navigation()
                EventBus.getDefault().post(SwitchCountryEvent(4))
                finish()
            }
            "Coupon" -> {
                // Coupon and WishList open login instead when the user is logged out or has no
                // token, and the activity finishes in either case.
                if (!SpCacheUtils.loginStatus || TextUtils.isEmpty(SpCacheUtils.tokenNew)) {
                    ARouter.getInstance().build("/account/infinixLoginActivity").navigation()
                } else {
                    ARouter.getInstance().build("/account/CouponActivity").navigation()
                }
                finish()
            }
            "WishList" -> {
                if (!SpCacheUtils.loginStatus || TextUtils.isEmpty(SpCacheUtils.tokenNew)) {
                    ARouter.getInstance().build("/account/infinixLoginActivity").navigation()
                } else {
                    ARouter.getInstance().build("/account/FavoriteListActivity").navigation()
                }
                finish()
            }
        }
    }

    fun goToAccountTab() {
        ARouter.getInstance().build("/main/MainActivity").navigation()
        EventBus.getDefault().post(SwitchCountryEvent(4))
        finish()
    }

    fun goToCartTab() {
        ARouter.getInstance().build("/main/MainActivity").navigation()
        EventBus.getDefault().post(SwitchCountryEvent(2))
        finish()
    }

    fun goToCategoryTab() {
        ARouter.getInstance().build("/main/MainActivity").navigation()
        EventBus.getDefault().post(SwitchCountryEvent(1))
        finish()
    }

    fun goHomeAndFinish() {
        ARouter.getInstance().build("/main/MainActivity").navigation()
        EventBus.getDefault().post(SwitchCountryEvent(0))
        finish()
    }

    /**
     * The suffix is .png when the data contains .png and .pdf otherwise; it is chosen before the
     * empty check, which returns without side effects.
     */
    fun copyOrDownload(type: String, data: String) {
        var fileSuffix = ".png"
        if (!data.contains(".png")) {
            fileSuffix = ".pdf"
        }
        if (TextUtils.isEmpty(data)) return
        if (type == "copy") {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("", data)
            clipboard.setPrimaryClip(clip)
            showToast(R.string.Copy_success)
        } else if (type == "download") {
            var cookie = ""
            try {
                // Sends the cookies stored for the data URL's host with the download; a malformed
                // URL leaves the cookie empty.
                cookie = CookieManager.getInstance().getCookie(URL(data).getHost()) ?: ""
            } catch (_: Exception) {
            }
            val downloadUtils = DownloadUtils(this).onDownloadListener(object : DownloadCallback {
                override fun onDownloadStart() { showLoading() }
                override fun onDownloadSuccess() {
                    dismissLoading()
                    showToast(R.string.Download_Success)
                }
                override fun onDownloadFailed() {
                    dismissLoading()
                    showToast(R.string.Download_Failed)
                }
                override fun onNetworkUnavailable() {
                    showToast(R.string.Download_UnNetwork)
                }
            })
            // The file name is the current time in milliseconds plus the chosen suffix.
            downloadUtils.download(data, cookie, System.currentTimeMillis().toString() + fileSuffix)
        }
    }

    fun openGoodsDetail(id: String) {
        ARouter.getInstance().build("/product/GoodsDetailActivity").withString("id", id).navigation()
    }

    /**
     * Both branches build the same refer JSON; a logged-in user refreshes the BBS model, and
     * anyone else goes to login with request code 200.
     */
    fun openLoginWithRefer(refer: String) {
        if (SpCacheUtils.loginStatus && !SpCacheUtils.tokenNew.isNullOrEmpty()) {
            val referJson = ReferUrlBuilder.build("inside", refer)
            bbsModel?.refreshBbs(referJson)
        } else {
            val referJson = ReferUrlBuilder.build("inside", refer)
            ARouter.getInstance().build("/account/infinixLoginActivity")
                .withString("refer", referJson)
                .navigation(this, 200)
        }
    }

    /**
     * Without a leading plus, only the text before the first space is kept; for example, 0801 234
     * 5678 becomes tel:0801, while +234 801 234 becomes tel:+234801234.
     */
    fun dialPhone(phone: String) {
        if (phone.isBlank()) return
        var clean = phone.trim()
        val spaceIndex = clean.indexOf(' ')
        if (spaceIndex > 0 && !clean.startsWith("+")) {
            clean = clean.substring(0, spaceIndex)
        }
        // Removes every character except digits and plus.
        clean = clean.replace(Regex("[^+\\d]"), "")
        if (!clean.startsWith("tel:", true)) clean = "tel:$clean"
        val intent = Intent(Intent.ACTION_DIAL)
        intent.setData(Uri.parse(clean))
        startActivity(intent)
    }

    fun sendEmail(email: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.setData(Uri.parse("mailto:$email"))
        // Having no mail app is silently ignored.
        try {
            startActivity(intent)
        } catch (_: ActivityNotFoundException) {
        }
    }

    /**
     * Detects the package through PackageManager, which throws NameNotFoundException when the
     * package is not installed.
     */
    fun isEasybuyInstalled(): Boolean {
        return try {
            packageManager.getPackageInfo("com.easybuy.client", 1)
            true
        } catch (_: PackageManager.NameNotFoundException) {
            false
        }
    }
}
