/*
 * When the privacy checkbox on the login screen becomes checked, marks agreement in Analytics and
 * reports the agreed privacy and user agreement versions. Unchecking does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.login.view.LoginActivity;

public class PrivacyCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final LoginActivity activity;

    public PrivacyCheckListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            Analytics.getInstance(activity).setAgreed(true);

            // 上报已同意的协议版本
            Context context = activity.getApplicationContext();
            // Versions are read from the AccountPrefs file, falling back to the bundled string
            // resources when a key is not stored.
            SharedPreferences prefs = context.getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
            Analytics.getInstance(activity)
                    .reportAgreement(prefs.getString("privacy_version", context.getString(R.string.xn_privacy_version)),
                            prefs.getString("user_agreement_version", context.getString(R.string.xn_user_agreement_version)),
                            "", "", ""
                    );
        }
    }
}
