/*
 * Click handler that dismisses the BehaviorCaptcha given at construction, whichever view it is
 * attached to.
 */
package unnamed;

import android.view.View;

/**
 * Closes the behaviour-check dialog.
 */
public class DialogCloseListener implements View.OnClickListener {
    public final BehaviorCaptcha captcha;

    public DialogCloseListener(BehaviorCaptcha captcha) {
        this.captcha = captcha;
    }

    @Override
    public void onClick(View v) {
        captcha.dismiss();
    }
}
