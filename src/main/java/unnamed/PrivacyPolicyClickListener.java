package unnamed;

import android.view.View;

import com.transsion.xuanniao.account.login.view.LoginActivity;

/**
 * Opens the privacy policy (its address is asked from the server first).
 */
public class PrivacyPolicyClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public PrivacyPolicyClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.getPolicyRequest("privacy");
    }
}
