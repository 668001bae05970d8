package unnamed;

import android.view.View;

/**
 * A long press on the page address in the no-network dialog copies it too.
 */
public class UrlLongClickListener implements View.OnLongClickListener {
    public final NoNetDialogHolder holder;
    public final String url;

    public UrlLongClickListener(NoNetDialogHolder holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    public boolean onLongClick(View v) {
        UrlClickListener.copy(holder.activity, url);
        return true;
    }
}
