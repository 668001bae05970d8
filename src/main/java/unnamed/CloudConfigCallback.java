/*
 * Handles the cloud config response for the login presenter. It stamps the response and computes
 * the server-to-device clock offset. It then stores the JSON, the offset and any agreement
 * versions in preferences in one commit, and hands the JSON to Analytics. Nothing happens once the
 * presenter's view is detached, or when the response or its config list is null.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.transsion.xuanniao.account.model.data.CloudConfigRes;

public class CloudConfigCallback extends ApiCallback {
    public final LoginPresenter accountHolder;

    public CloudConfigCallback(LoginPresenter holder, Context context, Class clazz) {
        super(context, clazz);
        this.accountHolder = holder;
    }

    @Override
    public void deliver(int code, Object result, String errorType) {
        // The cast runs before the attach check, so a result of another type throws here.
        CloudConfigRes cloudConfigRes = (CloudConfigRes) result;
        if (!this.accountHolder.isViewAttached()) {
            return;
        }
        if (cloudConfigRes != null && cloudConfigRes.cloudClientConfigs != null) {
            cloudConfigRes.timeStamp = System.currentTimeMillis();
            // Offset in milliseconds, server time minus device time.
            long timeDiff = cloudConfigRes.sysTime - System.currentTimeMillis();
            // Offsets within validPeriod are stored as zero; e.g. a diff of -3000 with validPeriod
            // 5000 stores 0, while a diff of 8000 is kept.
            if (Math.abs(timeDiff) <= cloudConfigRes.validPeriod) {
                timeDiff = 0L;
            }
            // Serialized after timeStamp is set, so the stored JSON includes that timestamp.
            String json = new Gson().toJson(cloudConfigRes);
            PrefsEditor editor = PrefsHelper.getEditor(this.accountHolder.getLoginActivity());
            for (CloudConfigRes.ConfigItem item : cloudConfigRes.cloudClientConfigs) {
                // Only type 15 items supply agreement versions; a later matching item overwrites
                // earlier values, and a missing map key becomes the string "null" through
                // String.valueOf.
                if (item != null && item.type == 15 && item.configMap != null) {
                    String privacyVersion = String.valueOf(item.configMap.get("privacyVersion"));
                    String serviceVersion = String.valueOf(item.configMap.get("userAgreementVersion"));
                    editor.edit();
                    editor.editor.putString("privacy_version", privacyVersion);
                    editor.edit();
                    editor.editor.putString("user_agreement_version", serviceVersion);
                }
            }
            editor.edit();
            editor.editor.putString("key_cloud_config", json);
            editor.edit();
            editor.editor.putLong("key_time_diff", timeDiff);
            // Config JSON, time difference and any agreement versions are committed together in
            // this single commit.
            editor.commit();
            Analytics.getInstance(accountHolder.getLoginActivity()).setCloudConfig(json);
        }
    }

    @Override
    public void retry() {
    }
}
