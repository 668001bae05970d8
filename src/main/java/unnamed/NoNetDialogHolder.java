package unnamed;

import android.app.AlertDialog;

import com.transsion.xuanniao.account.help.view.WebViewActivity;

/**
 * The web screen's "no network" dialog and what its button retries.
 */
public class NoNetDialogHolder {
    public final WebViewActivity activity;
    public final RetryCallback retryCallback;
    public AlertDialog dialog;

    public NoNetDialogHolder(WebViewActivity activity, RetryCallback retryCallback) {
        this.activity = activity;
        this.retryCallback = retryCallback;
    }
}
