/*
 * Answers feature and privacy questions from cloud client configuration cached as JSON under
 * "key_cloud_config" in the "AccountPrefs" preferences. Every lookup re-reads and re-parses that
 * JSON with Gson, so answers follow whatever was last stored, and nothing here writes that key.
 * getConfigItem returns the first ConfigItem of a given type, and the typed helpers read values
 * from its configMap, falling back to defaults when the cache, item or key is missing. The privacy
 * helpers compare cloud versions with those saved by privacyAgree, and before any save they
 * compare with versions from string resources.
 */
package com.transsion.xuanniao.account.model.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.transsion.xuanniao.account.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class CloudConfigRes implements Serializable {
    private static final String PRIVACY_VERSION = "privacy_version";
    private static final String USER_AGREEMENT_VERSION = "user_agreement_version";
    /**
     * The type codes are compared with ConfigItem.type when an item is looked up.
     */
    public static final int TYPE_CODE_REMAIN_TIME = 8;
    // capture-open 开关
    public static final int TYPE_CAPTURE_OPEN = 7;
    public static final int TYPE_SUPPORT_LIST = 14;
    public static final int TYPE_PRIVACY_UPDATE = 15;

    public static final String UNIT_HOUR = "hour";
    public static final String UNIT_TIMES = "times";
    public String versionId;
    public String versionName;
    public long validPeriod;
    public long sysTime;

    public long timeStamp;
    public ArrayList<ConfigItem> cloudClientConfigs;

    public static class ConfigItem implements Serializable{
        public int type;
        public String typeName;
        public String configId;
        public String configName;
        /**
         * Values are untyped Objects from Gson, which is why callers pass them through
         * String.valueOf or equals before use.
         */
        public HashMap<String, Object> configMap;
    }

    public static boolean captureOpen(Context context){
        ConfigItem config = getConfigItem(context, TYPE_CAPTURE_OPEN);
        if (config != null && config.configMap != null){
            if (config.configMap.containsKey("capture-open")){
                // Only a value equal to the String "true" counts. A missing item, map or key gives
                // false.
                return "true".equals(config.configMap.get("capture-open"));
            }
        }
        return false;
    }

    public static boolean needRefresh(Context context){
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        String json = sp.getString("key_cloud_config", "");
        if (!TextUtils.isEmpty(json)){
            long timeStamp = System.currentTimeMillis();
            CloudConfigRes res = new Gson().fromJson(json, CloudConfigRes.class);
            // 24 * 60 * 60 * 1000 = 86,400,000. For example, a stored timeStamp 25 hours old gives
            // true and one 23 hours old gives false. With no cached JSON the method always returns
            // true.
            return (timeStamp - res.timeStamp) >= 24 * 60 * 60 * 1000;
        }
        return true;
    }

    public static String getVersion(Context context){
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        String json = sp.getString("key_cloud_config", "");
        if (!TextUtils.isEmpty(json)){
            CloudConfigRes res = new Gson().fromJson(json, CloudConfigRes.class);
            return res.versionId;
        }
        // With nothing cached the version is "".
        return "";
    }

    public static String support(Context context){
        ConfigItem config = getConfigItem(context, TYPE_SUPPORT_LIST);
        if (config != null && config.configMap != null){
            if (config.configMap.containsKey("support")){
                // One fixed suffix is stripped from the value, for example "A, B" plus that suffix
                // becomes "A, B". The literal below is the fallback.
                return String.valueOf(config.configMap.get("support"))
                        .replace(", Northwind Account", "");
            }
        }
        return "Hi Account,X Account";
    }

    public static int getCount(Context context){
        ArrayList<ConfigItem> configs = getCloudConfigs(context);
        if (configs != null) {
            for (int i = 0; i < configs.size(); i++) {
                // Only the first item of type 8 decides. If it has no "remainTime", the result is
                // 100, as it is when no such item exists. Text that is not an integer makes
                // parseInt throw NumberFormatException to the caller.
                if (TYPE_CODE_REMAIN_TIME == configs.get(i).type) {
                    if (configs.get(i).configMap != null &&
                            configs.get(i).configMap.containsKey("remainTime")) {
                        return Integer.parseInt(String.valueOf(configs.get(i).configMap.get("remainTime")));
                    }
                    return 100;
                }
            }
        }
        return 100;
    }

    public static ConfigItem getConfigItem(Context context, int type){
        ArrayList<ConfigItem> configs = getCloudConfigs(context);
        if (configs != null) {
            for (int i = 0; i < configs.size(); i++) {
                // Later items of the same type are ignored. null means there is no cache or no
                // match.
                if (type == configs.get(i).type) {
                    return configs.get(i);
                }
            }
        }
        return null;
    }

    public static ArrayList getCloudConfigs(Context context){
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        String json = sp.getString("key_cloud_config", "");
        if (!TextUtils.isEmpty(json)){
            CloudConfigRes res = new Gson().fromJson(json, CloudConfigRes.class);
            // May also be null when the cached JSON has no cloudClientConfigs field.
            return res.cloudClientConfigs;
        }
        return null;
    }

    /**
     * Saves the cloud's current versions as agreed, so privacyNeedAgree returns false until the
     * cloud raises either one. When there is no privacy item, nothing is written. apply() writes
     * asynchronously.
     */
    public static void privacyAgree(Context context){
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);

        ConfigItem privacy = getConfigItem(context, TYPE_PRIVACY_UPDATE);
        if (privacy != null && privacy.configMap != null) {
            // A missing key makes String.valueOf return "null", which is stored as is and later
            // read as 0 by parseIntSafe.
            String privateVersion = String.valueOf(privacy.configMap.get("privacyVersion"));
            String userVersion = String.valueOf(privacy.configMap.get("userAgreementVersion"));
            SharedPreferences.Editor edit = sp.edit();
            edit.putString(PRIVACY_VERSION, privateVersion);
            edit.putString(USER_AGREEMENT_VERSION, userVersion);
            edit.apply();
        }
    }

    public static boolean privacyNeedAgree(Context context){
        Context appContext = context.getApplicationContext();
        SharedPreferences sp = appContext.getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        String privateVersion ;
        String userVersion;

        ConfigItem privacy = getConfigItem(context, TYPE_PRIVACY_UPDATE);
        if (privacy != null && privacy.configMap != null) {
            privateVersion = String.valueOf(privacy.configMap.get("privacyVersion"));
            userVersion = String.valueOf(privacy.configMap.get("userAgreementVersion"));
        } else {
            // With no privacy item in the cache, agreement is never requested.
            return false;
        }

        // Each side is compared as an integer. For example, cloud "3" against a saved "2" gives
        // true, and a non-numeric value on either side counts as 0.
        boolean privateNew = parseIntSafe(privateVersion) > parseIntSafe(sp.getString(PRIVACY_VERSION, appContext.getString(R.string.xn_privacy_version)));
        boolean userNew = parseIntSafe(userVersion) > parseIntSafe(sp.getString(USER_AGREEMENT_VERSION, appContext.getString(R.string.xn_user_agreement_version)));

        return privateNew || userNew;
    }

    public static String privacyVersion(Context context){
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);

        ConfigItem config = getConfigItem(context, TYPE_PRIVACY_UPDATE);
        String privateVersion = "";
        // Returns "" when the item or map is missing, and "null" when only the key is missing.
        if (config != null && config.configMap != null) {
            privateVersion = String.valueOf(config.configMap.get("privacyVersion"));
        }
        return privateVersion;
    }

    /**
     * null, empty or non-integer text yields 0 after the stack trace is printed. For example, "12"
     * gives 12 and "1.5" gives 0.
     */
    public static int parseIntSafe(String str){
        if (!TextUtils.isEmpty(str)){
            try {
                return Integer.parseInt(str);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return 0;
    }

    public static long getValidPeriod(Context context){
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        String json = sp.getString("key_cloud_config", "");
        if (!TextUtils.isEmpty(json)){
            CloudConfigRes res = new Gson().fromJson(json, CloudConfigRes.class);
            // A cached JSON without validPeriod yields the primitive default 0. Only a missing
            // cache falls through to 60 * 1000 = 60000.
            return res.validPeriod;
        }

        return 60 * 1000;
    }
}
