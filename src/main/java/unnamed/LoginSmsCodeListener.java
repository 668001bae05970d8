package unnamed;

import com.transsion.xuanniao.account.comm.widget.SmsCodeInput;
import com.transsion.xuanniao.account.login.view.LoginActivity;

/**
 * Ties the code field to the login screen ("get code" and the end of the resend countdown).
 */
public class LoginSmsCodeListener implements SmsCodeInput.SmsCodeListener {
    public final LoginActivity activity;

    public LoginSmsCodeListener(LoginActivity activity) {
        this.activity = activity;
    }
}
