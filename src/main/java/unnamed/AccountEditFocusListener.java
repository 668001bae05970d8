package unnamed;

import com.transsion.xuanniao.account.comm.widget.AccountInput;
import com.transsion.xuanniao.account.login.view.LoginActivity;

/**
 * Ties the account field's focus changes to the login screen's presenter.
 */
public class AccountEditFocusListener implements AccountInput.EditFocusListener {
    public final LoginActivity activity;

    public AccountEditFocusListener(LoginActivity activity) {
        this.activity = activity;
    }
}
