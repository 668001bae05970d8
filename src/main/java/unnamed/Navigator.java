package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.transsion.xuanniao.account.login.view.LoginActivity;

/**
 * The sign-in SDK's screen routes.
 */
public class Navigator {
    public static final Navigator instance = new Navigator();
    public final Routes navigator = new Routes();

    public static class Routes {
        /** Back to the login screen: the one already open comes to the front, none is stacked. */
        public void openLogin(Activity activity) {
            activity.startActivity(new Intent(activity, LoginActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
    }
}
