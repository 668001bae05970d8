package unnamed;

import com.transsion.xuanniao.account.comm.widget.CaptchaCodeInput;
import com.transsion.xuanniao.account.login.view.LoginActivity;

/**
 * Ties the image-captcha field to the login screen (a tap on the image asks a new one).
 */
public class LoginCaptchaListener implements CaptchaCodeInput.CaptchaListener {
    public final LoginActivity activity;

    public LoginCaptchaListener(LoginActivity activity) {
        this.activity = activity;
    }
}
