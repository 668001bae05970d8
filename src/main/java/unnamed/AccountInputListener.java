package unnamed;

import com.transsion.xuanniao.account.comm.widget.AccountInput;
import com.transsion.xuanniao.account.login.view.LoginActivity;

/**
 * Ties the account field to the login screen (its country-code tap opens the picker for it).
 */
public class AccountInputListener implements AccountInput.InputListener {
    public final LoginActivity activity;

    public AccountInputListener(LoginActivity activity) {
        this.activity = activity;
    }
}
