package unnamed;

import com.transsion.xuanniao.account.comm.widget.BehaviorVerifyInput;
import com.transsion.xuanniao.account.login.view.LoginActivity;

/**
 * The behaviour-check row of the login screen: starting asks the server for a challenge (the dialog
 * opens with it); the dialog's answer is verified through {@link CaptchaCallback}.
 */
public class BehaviorVerifyListener implements BehaviorVerifyInput.VerifyListener {
    public final LoginActivity activity;

    public BehaviorVerifyListener(LoginActivity activity) {
        this.activity = activity;
    }

    public void startVerify() {
        if (activity.behaviorVerifyHelper == null) {
            BehaviorCaptcha captcha = new BehaviorCaptcha(activity);
            captcha.verifyCallback = new CaptchaCallback();
            activity.behaviorVerifyHelper = captcha;
        }
        activity.behaviorScene = activity.presenter.verificationType;
        activity.presenter.requestBehaviorCheck(activity.behaviorScene, true);
    }

    public class CaptchaCallback implements BehaviorCaptcha.VerifyCallback {
        public void verify(String encrypted, String ticket, String bgId) {
            activity.presenter.verifyBehavior(activity.behaviorScene, encrypted, ticket, bgId);
        }
    }
}
