package unnamed;

import android.view.View;

import com.transsion.xuanniao.account.login.view.LoginActivity;

/**
 * Opens the user agreement (its address is asked from the server first).
 */
public class UserAgreementClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public UserAgreementClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.getPolicyRequest("usage");
    }
}
