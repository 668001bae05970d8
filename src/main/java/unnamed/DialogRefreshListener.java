/*
 * On click, shows the captcha's loading view and hides its result view. It then asks the
 * activity's presenter for a new behaviour check for the same scene.
 */
package unnamed;

import android.view.View;

/**
 * Asks a new challenge for the open behaviour-check dialog.
 */
public class DialogRefreshListener implements View.OnClickListener {
    public final BehaviorCaptcha captcha;

    public DialogRefreshListener(BehaviorCaptcha captcha) {
        this.captcha = captcha;
    }

    @Override
    public void onClick(View v) {
        captcha.loadingView.setVisibility(View.VISIBLE);
        captcha.resultView.setVisibility(View.GONE);
        captcha.activity.presenter.requestBehaviorCheck(captcha.activity.behaviorScene, false);
    }
}
