package unnamed;

import com.transsion.xuanniao.account.comm.widget.NoWifiPage;
import com.transsion.xuanniao.account.help.view.WebViewActivity;

/**
 * Ties the no-network page's reload button to the web screen it covers.
 */
public class WebViewReloadListener implements NoWifiPage.ReloadListener {
    public final WebViewActivity activity;

    public WebViewReloadListener(WebViewActivity activity) {
        this.activity = activity;
    }
}
