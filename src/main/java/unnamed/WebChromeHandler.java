package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.transsion.xuanniao.account.help.view.WebViewActivity;

/**
 * Shows the page's loading progress on the web screen's bar, hidden once the page is in.
 */
public class WebChromeHandler extends WebChromeClient {
    public final WebViewActivity activity;

    public WebChromeHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);
        activity.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }
}
