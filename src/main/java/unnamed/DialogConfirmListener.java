package unnamed;

import android.content.DialogInterface;

/**
 * "Got it" on the no-network dialog: closes it and retries the page.
 */
public class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final NoNetDialogHolder holder;

    public DialogConfirmListener(NoNetDialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        holder.retryCallback.run();
    }
}
