package unnamed;

import android.view.View;

import com.transsion.xuanniao.account.login.view.LoginActivity;

/**
 * "Log in here": back to the app's own sign-in, the SDK's request answered as cancelled.
 */
public class LoginHereListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginHereListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closeLogin(true);
    }
}
