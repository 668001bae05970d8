/*
 * Shows HTML content from LeftMenuViewModel in a WebView and routes the links tapped on that page.
 * onResume asks the view model to load the "DATA" argument, and the observer puts the returned
 * HTML into the WebView. Every navigation the page attempts is intercepted and is either reloaded
 * in place or dispatched through XparkUtils. onDestroyView tears the WebView down before the view
 * goes away.
 */
package com.draletra.xpark.main.leftmenu

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.draletra.xpark.common.utils.XparkUtils
import com.draletra.xpark.common.view.BaseFragment
import com.draletra.xpark.main.R
import com.draletra.xpark.main.databinding.FragmentLeftMenuContentBinding
import unnamed.Logger

class LeftMenuContentFragment : BaseFragment<FragmentLeftMenuContentBinding>() {

    private val viewModel: LeftMenuViewModel by lazy { createViewModel(LeftMenuViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.fragment_left_menu_content

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.webView.settings.apply {
            javaScriptCanOpenWindowsAutomatically = true
            useWideViewPort = true
            loadWithOverviewMode = true
            displayZoomControls = false
            javaScriptEnabled = true
            allowFileAccess = false
            builtInZoomControls = false
            setSupportZoom(false)
            domStorageEnabled = true
            allowUniversalAccessFromFileURLs = false
            // Appends ";XPark-App" to the WebView's default user agent, which is then sent with
            // each request.
            userAgentString = "$userAgentString;XPark-App"
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        binding.webView.webViewClient = object : WebViewClient() {
            // URLs without query parameters load in place; others are dispatched by their url_type
            fun shouldOverrideUrlLoad(view: WebView?, url: String) {
                Logger.log("url--->>> $url")
                val param = XparkUtils.getParamsByUrl(url)
                if (param.isEmpty()) {
                    view?.loadUrl(url)
                    return
                }
                val urlType: String = param["url_type"] ?: ""
                val target: String = param["target"] ?: ""
                val title: String = param["title"] ?: ""
                // If url_type or target is missing or empty, the tap is dropped. Nothing loads,
                // because both overrides below have already returned true.
                if (urlType != "" && target != "") {
                    // Whatever dispatchUrlType passes back as the callback's third argument is
                    // loaded into this same WebView.
                    XparkUtils.dispatchUrlType(view!!.context, urlType, target, title, "") { _, _, data, _, _ ->
                        view.loadUrl(data)
                    }
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                shouldOverrideUrlLoad(view, url ?: "")
                // Returning true stops the WebView from navigating on its own, so every load goes
                // through shouldOverrideUrlLoad. The String overload serves older API levels and
                // the request overload serves newer ones.
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                shouldOverrideUrlLoad(view, request?.url.toString())
                return true
            }
        }
        binding.setViewModel(viewModel)
    }

    override fun addViewModelObserve() {
        viewModel.contentLiveData.observe(viewLifecycleOwner) {
            // A null emission is skipped. A bean with null content loads an empty page.
            val result = it ?: return@observe
            // Non-breaking spaces are shown as plain spaces
            val html = result.content?.replace("\u00A0", " ") ?: ""
            binding.webView.loadDataWithBaseURL("", html, "text/html", "utf-8", null)
        }
    }

    override fun onDestroyView() {
        binding.webView.apply {
            // The WebView is detached from its parent and given a blank page, with scripts off,
            // before it is stopped and cleared. destroy() must come last because the WebView may
            // not be used after it.
            val wvParent = parent as ViewGroup
            wvParent.removeView(this)
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            settings.javaScriptEnabled = false
            stopLoading()
            clearHistory()
            removeAllViews()
            destroy()
        }
        // The binding is torn down here, so the WebView must be destroyed before this call.
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Content loads only while enabled is true. The flag is then cleared, so later resumes
        // skip the request until it is set again.
        if (enabled) viewModel.loadContent(arguments?.getString("DATA") ?: "")
        enabled = false
    }
}
