/*
 * Shows an offline screen and, when its reload control is tapped, checks connectivity before
 * restoring the hosting web page. The tap goes to the listener set through setReload, which is
 * cast to WebViewReloadListener, and then to that listener's WebViewActivity. If the active
 * network offers Wi-Fi, cellular, VPN or Ethernet transport, the activity's noWifiPage is removed
 * from the content view and the activity's url is loaded in its webView. The attached flag records
 * whether that page is in the content view, and it is cleared here after the page is removed.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.help.view.WebViewActivity;

import unnamed.WebViewReloadListener;

/**
 * 没有wifi的展示页
 *
 */
public class NoWifiPage extends FrameLayout {

    /**
     * Stays null until setReload is called, and while it is null, taps on the reload control do
     * nothing. Any non-null value must be a WebViewReloadListener, because the click handler casts
     * it to that type.
     */
    public ReloadListener reloadListener;
    /**
     * Only the click handler reads and clears this flag. It guards removeView so the page is
     * removed from the content view once, and then the flag is reset to false.
     */
    public boolean attached;

    public NoWifiPage(@NonNull Context context) {
        super(context);
        initView();
    }

    public NoWifiPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NoWifiPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Each of the three constructors calls this, so the layout is inflated and the click handler
     * attached however the view is created.
     */
    public final void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.xn_no_wifi_page, this, true);
        findViewById(R.id.reLoading).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reloadListener != null) {
                    WebViewReloadListener listener = (WebViewReloadListener) reloadListener;
                    Context context = listener.activity;
                    if (context != null) {
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                                .getSystemService(Context.CONNECTIVITY_SERVICE);
                        if (connectivityManager != null) {
                            // Reload only when wifi, cellular, VPN or ethernet is available
                            try {
                                // The handler returns early, leaving the offline page shown and
                                // nothing reloaded, if there is no active network or no
                                // capabilities. It also returns early if none of the four checked
                                // transports is present, or if an exception is thrown.
                                Network activeNetwork = connectivityManager.getActiveNetwork();
                                if (activeNetwork == null) {
                                    return;
                                }
                                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                                if (capabilities == null) {
                                    return;
                                }
                                if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                        && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                        && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                        && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                            WebViewActivity activity = listener.activity;
                            // The page removed is the activity's noWifiPage field, which is not
                            // necessarily this view.
                            NoWifiPage page = activity.noWifiPage;
                            if (page.attached) {
                                ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(page);
                                page.attached = false;
                            }
                            // A null or empty url skips loading, so the page is still removed but
                            // the web view keeps its current content.
                            if (!TextUtils.isEmpty(listener.activity.url)) {
                                WebViewActivity webActivity = listener.activity;
                                webActivity.webView.loadUrl(webActivity.url);
                            }
                        }
                    }
                }
            }
        });
    }

    public interface ReloadListener {
    }

    public void setReload(ReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }
}
