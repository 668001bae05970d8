package unnamed;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.help.view.WebViewActivity;

/**
 * Tries the page again the way the no-network page's reload button does (only with a network).
 */
public class RetryCallback implements Runnable {
    public final WebViewActivity activity;

    public RetryCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.noWifiPage != null) {
            activity.noWifiPage.findViewById(R.id.reLoading).performClick();
        }
    }
}
