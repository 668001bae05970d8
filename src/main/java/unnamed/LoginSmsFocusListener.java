package unnamed;

import com.transsion.xuanniao.account.comm.widget.SmsCodeInput;
import com.transsion.xuanniao.account.login.view.LoginActivity;

/**
 * Ties the code field's focus changes to the login screen.
 */
public class LoginSmsFocusListener implements SmsCodeInput.SmsEditFocusListener {
    public final LoginActivity activity;

    public LoginSmsFocusListener(LoginActivity activity) {
        this.activity = activity;
    }
}
