package unnamed;

import com.transsion.xuanniao.account.comm.widget.BehaviorImageView;

/**
 * Ties the challenge picture's taps to its dialog.
 */
public class VerifyImageListener implements BehaviorImageView.ImageTouchListener {
    public final BehaviorCaptcha captcha;

    public VerifyImageListener(BehaviorCaptcha captcha) {
        this.captcha = captcha;
    }
}
