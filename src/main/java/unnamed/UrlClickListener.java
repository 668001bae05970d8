/*
 * A click hands the stored address to the static copy(). copy() puts the address on the clipboard
 * as plain text labelled "url" and shows a short toast confirming the copy.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.transsion.xuanniao.account.R;

/**
 * A tap on the page address in the no-network dialog copies it, to open later elsewhere.
 */
public class UrlClickListener implements View.OnClickListener {
    public final NoNetDialogHolder holder;
    public final String url;

    public UrlClickListener(NoNetDialogHolder holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        copy(holder.activity, url);
    }

    /**
     * It is static so that UrlLongClickListener reuses the same clipboard and toast path. The
     * context both listeners pass is the dialog holder's activity.
     */
    static void copy(Context context, String url) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("url", url));
        Toast.makeText(context, R.string.Detail_Copy, Toast.LENGTH_SHORT).show();
    }
}
