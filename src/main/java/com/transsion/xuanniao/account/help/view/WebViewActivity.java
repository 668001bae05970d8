/*
 * Shows a web page inside the app, or hands the URL to an outside viewer when the calling app is a
 * system app. onCreate reads the "url" and optional "title" extras, configures the WebView and
 * loads the page. Each onResume checks the active network. When it is online, the offline overlay
 * is removed and the dialog is dismissed; when it is offline, a full-screen NoWifiPage and a
 * non-cancelable dialog are shown. The back key steps through WebView history before leaving, and
 * onDestroy detaches and destroys the WebView.
 */
package com.transsion.xuanniao.account.help.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.mvpbase.BaseActivity;
import com.transsion.xuanniao.account.comm.widget.NoWifiPage;

import unnamed.Analytics;
import unnamed.UrlLongClickListener;
import unnamed.NoNetDialogHolder;
import unnamed.RetryCallback;
import unnamed.WebViewReloadListener;
import unnamed.WebChromeHandler;
import unnamed.WebViewClientImpl;
import unnamed.DialogConfirmListener;
import unnamed.UrlClickListener;

public class WebViewActivity extends BaseActivity {

    public WebView webView;
    public NoNetDialogHolder noNetDialog;
    public String url;
    public ProgressBar progressBar;
    public NoWifiPage noWifiPage;

    /**
     * Takes one of two paths. A system app (system UID or FLAG_SYSTEM set) gets a plain
     * ACTION_VIEW intent, so any installed handler opens the URL. Any other app launches this
     * activity with the "title" resource id and the "url". An exception, such as no activity able
     * to handle the intent, is logged and swallowed.
     */
    public static void openWebPage(Context context, int titleId, String url){
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // The bit test is nonzero only when FLAG_SYSTEM is set, so an app whose uid is not
            // SYSTEM_UID still counts as system if it ships in the system image.
            if (applicationInfo.uid == Process.SYSTEM_UID || (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", titleId);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            Log.e("WebViewActivity", "openWebPage failed", e);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_activity_web_view);
        url = getIntent().getStringExtra("url");
        progressBar = findViewById(R.id.progress_bar);
        // -1 is the "no title" marker that openWebPage never sends but other callers may. In that
        // case the action bar keeps its default title.
        int titleId = getIntent().getIntExtra("title", -1);
        if (titleId != -1) {
            getActionBar().setTitle(getString(titleId));
        }
        getActionBar().setDisplayHomeAsUpEnabled(true);
        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // With LOAD_CACHE_ELSE_NETWORK a cached copy is used even when expired, and the network is
        // used only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptEnabled(true);
        // Under MIXED_CONTENT_NEVER_ALLOW an HTTPS page will not load HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClientImpl(this));
        webView.setWebChromeClient(new WebChromeHandler(this));
        // A null or empty url leaves the WebView blank, but onResume still runs its network check
        // afterwards.
        if (!TextUtils.isEmpty(url)){
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is taken out of its parent and stopped before destroy(), and
        // super.onDestroy() runs last. A destroyed WebView must not still sit in the view
        // hierarchy.
        if (webView != null) {
            ViewParent viewParent = webView.getParent();
            if(viewParent != null) {
                ((ViewGroup) viewParent).removeView(webView);
            }
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page history. Only when there is no earlier page does the default
        // handling close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // Home finishes the activity, but the method still returns the superclass result
            // rather than true.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on every return to the foreground, so going online while away clears the offline UI,
     * and going offline brings it back.
     */
    @Override
    public void onResume() {
        super.onResume();
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isAvailable = false;
        // If the ConnectivityManager is null, isAvailable stays false and control drops to the
        // offline branch below.
        if (cm != null){
            try {
                Network network = cm.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                    if (capabilities != null){
                        // Only these four transports count as online. For example, a network
                        // offering only Bluetooth transport is treated as offline.
                        isAvailable = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
          if (isAvailable){
              // The attached flag records whether the overlay is in the content view. This keeps
              // it from being removed twice here or added twice below.
              if (noWifiPage != null && noWifiPage.attached){
                  ViewGroup content = findViewById(android.R.id.content);
                  content.removeView(noWifiPage);
                  noWifiPage.attached = false;
              }
              // The dialog is only dismissed, not cleared, so a later offline resume can show the
              // same instance again.
              if (noNetDialog != null && noNetDialog.dialog != null){
                  noNetDialog.dialog.dismiss();
              }
              return;
          }
        }

        // 无网络：显示无网络页面和提示弹窗
        if (noWifiPage == null){
            // Created once and reused for the life of the activity.
            noWifiPage = new NoWifiPage(this);
            noWifiPage.setReload(new WebViewReloadListener(this));
        }
        if (!noWifiPage.attached){
            ViewGroup content = findViewById(android.R.id.content);
            // Both -1 values are MATCH_PARENT, so the overlay fills the content area on top of the
            // WebView.
            content.addView(noWifiPage, -1, -1);
            noWifiPage.attached = true;
        }
        if (noNetDialog == null){
            noNetDialog = new NoNetDialogHolder(this, new RetryCallback(this));
        }
        // Guarded so that repeated offline resumes neither stack dialogs nor repeat the Analytics
        // call while a dialog is already visible.
        if (noNetDialog.dialog == null || !noNetDialog.dialog.isShowing()){
            // The isFAQ extra picks which Analytics method is called. It defaults to false.
            if (getIntent().getBooleanExtra("isFAQ", false)){
                Analytics.get(this).logFaqPage();
            } else {
                Analytics.get(this).logWebPage();
            }
            NoNetDialogHolder holder = noNetDialog;
            if (holder.dialog == null) {
                // First use builds and shows the dialog. Because setCancelable(false) is set, back
                // and outside taps do not close it; the positive button or the online branch do.
                holder.dialog = new AlertDialog.Builder(holder.activity, R.style.dialog_soft_input)
                        .setView(R.layout.xn_privacy_no_net_dialog)
                        .setTitle(holder.activity.getString(R.string.xn_no_net))
                        .setPositiveButton(holder.activity.getString(R.string.xn_got_it), new DialogConfirmListener(holder))
                        .setCancelable(false)
                        .show();
                // The dialog's custom layout exists only after show(), so these lookups must come
                // after the builder's show() call.
                TextView noteView = (TextView) holder.dialog.findViewById(R.id.note);
                noteView.setText(holder.activity.getFormattedString(R.string.xn_privacy_no_net, ""));
                TextView urlTextView = (TextView) holder.dialog.findViewById(R.id.urlTextView);
                // The URL text and both listeners take the url read in onCreate.
                urlTextView.setText(url);
                urlTextView.setOnClickListener(new UrlClickListener(holder, url));
                urlTextView.setOnLongClickListener(new UrlLongClickListener(holder, url));
            } else if (!holder.dialog.isShowing()) {
                holder.dialog.show();
            }
        }
    }
}
