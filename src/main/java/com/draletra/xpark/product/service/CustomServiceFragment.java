/*
 * Hosts a live-chat web page in a WebView, using the chat URL cached in SpCacheUtils. onCreateView
 * inflates the binding, onViewCreated configures and loads the WebView, and onDestroyView tears it
 * down. Links with a scheme other than http or https are handed to other apps, while web links
 * stay in this WebView. When there is no network, a status overlay shows an error; its retry
 * action calls retry(), which checks the network again and reloads the page.
 */
package com.draletra.xpark.product.service;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draletra.xpark.common.base.BaseFragment;
import com.draletra.xpark.common.utils.AndroidBug5497Workaround;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.common.widget.PageState;
import com.draletra.xpark.common.widget.PageStatusView;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.databinding.FragmentServiceBinding;

import unnamed.NetworkUtils;

@Route(path = "/product/serviceChatFragment")
public class CustomServiceFragment extends BaseFragment implements PageStatusView.RetryListener {

    public FragmentServiceBinding binding;
    /**
     * Created together with the binding. Its global layout listener is removed and the field
     * cleared in onDestroyView.
     */
    public AndroidBug5497Workaround keyboardWorkaround;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentServiceBinding.inflate(inflater, container, false);
        keyboardWorkaround = new AndroidBug5497Workaround(getActivity());

        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding and the WebView are only touched while the binding is set; the binding is
        // cleared at the end of this method.
        if (binding != null) {
            if (binding.webview != null) {
                //webview从父容器中移除
                ViewParent parent = binding.webview.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(binding.webview);
                }
                // These calls run after the WebView is detached but before destroy(), because a
                // destroyed WebView must not be used again.
                binding.webview.clearCache(true);
                binding.webview.stopLoading();
                binding.webview.clearHistory();
                //先从父容器中移除webView，然后再销毁webView
                binding.webview.removeAllViewsInLayout();
                binding.webview.removeAllViews();
                binding.container.removeView(binding.webview);
                binding.webview.setWebChromeClient(null);
                binding.webview.destroy();
            }
        }

        // The listener is removed here because the view it was added for is gone after this
        // method.
        if (keyboardWorkaround != null) {
            keyboardWorkaround.removeGlobalLayoutListener();
            keyboardWorkaround = null;
        }

        // The fragment keeps no reference to the destroyed view tree, so any code that runs after
        // this point must not use binding.
        binding = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Analytics fires only when the fragment becomes visible again, not when it is hidden.
        if (!hidden) {
            GAUtils.gaLiveChart(getContext(), "APP_LIVECHAT");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addTransParentStatusView(getContext(), binding.layoutContainer, R.color.white);
        GAUtils.gaOpenScreen(getContext(), "LIVE_CHAT", "APP_HOMEPAGE");
        // The toolbar is shown only when the arguments carry "flag" set to true; otherwise it
        // keeps the visibility the layout gives it.
        if (getArguments() != null && getArguments().getBoolean("flag")) {
            binding.toolbar.setVisibility(View.VISIBLE);
        }
        String url = SpCacheUtils.INSTANCE.getChatServiceUrl();
        binding.imgBack.setOnClickListener(v -> getActivity().finish());
        // A null or empty cached URL is passed as "", so loadUrl never receives null.
        binding.webview.loadUrl(TextUtils.isEmpty(url) ? "" : url);
        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // An https page may not load http sub-resources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        binding.webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlW) {
                // A link like "mailto:..." or "tel:..." goes to an external activity. The
                // component and the selector are cleared, so the intent is resolved only by its
                // action, data and browsable category. If no app can open it, the exception is
                // caught and logged.
                if (!urlW.startsWith("http://") && !urlW.startsWith("https://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlW));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returning true in both branches stops the WebView's own handling; http(s)
                    // links are loaded explicitly in this same WebView.
                    return true;
                } else {
                    view.loadUrl(urlW);
                    return true;
                }
            }
        });
        binding.loadingView.onRetryListener(this);
        refreshPageStatus();
        GAUtils.gaLiveChart(getContext(), "APP_HOMEPAGE");
    }

    @Override
    public void retry() {
        // The overlay state is updated first, then the page is reloaded whatever the network
        // result.
        refreshPageStatus();
        binding.webview.reload();

    }

    /**
     * Only connectivity decides the overlay: offline shows ErrorState, whose retry calls retry();
     * online hides the overlay. Page load errors do not change it.
     */
    public final void refreshPageStatus() {
        boolean hasNetWork = NetworkUtils.isConnected(getContext());
        if (!hasNetWork) {
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.loadingView.setPageStatus(new PageState.ErrorState());
        } else {
            binding.loadingView.setVisibility(View.GONE);
        }
    }
}
