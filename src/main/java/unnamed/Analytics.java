/*
 * Keeps one shared set of session facts and attaches them to each event it reports. Callers set
 * those facts through the setters and then call a report, track or record method. Each of those
 * goes through log, which turns alternating key/value arguments into string entries, and then
 * logEvent, which copies the bundle, adds the session facts and hands it to SdkResultSender. The
 * facts are read when an event is logged, so setting one affects only events logged after it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * The sign-in SDK's event reporting. Session facts (agreement, login type, source, country, cloud config)
 * are kept and go with every event; events are handed to the analytics tracker under the SDK's id 7710.
 */
public class Analytics {
    public static final int TID = 7710;
    private static final Analytics INSTANCE = new Analytics();

    public boolean agreed;
    public String loginType;
    public String source;
    public String sceneType;
    public String country;
    public String cloudConfig;

    /**
     * Both accessors return the single instance made when the class loads, whatever context is
     * passed, so facts set through either are seen by all callers.
     */
    public static Analytics getInstance(Context context) {
        return INSTANCE;
    }

    public static Analytics get(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        // Copying keeps the caller's bundle unchanged. The session keys are put after the copy, so
        // a caller's own "source" or "country" entry is replaced by the session value, which is
        // null until its setter runs.
        Bundle b = new Bundle(params);
        b.putString("login_type", loginType);
        b.putString("source", source);
        b.putString("scene_type", sceneType);
        b.putString("country", country);
        b.putString("cloud_config", cloudConfig);
        b.putBoolean("agreed", agreed);
        new SdkResultSender(name, TID).setParams(b, null).send();
    }

    private void log(String name, Object... keyValues) {
        Bundle b = new Bundle();
        // Arguments are read in pairs: ("type", "sms", "length", 6) gives type="sms" and
        // length="6". With an odd count the last key is dropped. Every value is stored as a
        // string, so numbers arrive as text and a null value arrives as "null".
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            b.putString((String) keyValues[i], String.valueOf(keyValues[i + 1]));
        }
        logEvent(name, b);
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    /**
     * Both fields are replaced together, so a later call with only a new source also overwrites
     * the scene type with whatever is passed.
     */
    public void setSource(String source, String sceneType) {
        this.source = source;
        this.sceneType = sceneType;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCloudConfig(String json) {
        this.cloudConfig = json;
    }

    public void reportAgreement(String privacyVersion, String userAgreementVersion, String ppVersion, String uaVersion, String dpVersion) {
        log("agreement_agree", "pp", privacyVersion, "ua", userAgreementVersion, "ext_pp", ppVersion, "ext_ua", uaVersion, "ext_dp", dpVersion);
    }

    public void trackPolicyVersions(String privacyVersion, String userAgreementVersion, String ppVersion, String uaVersion, String dpVersion) {
        log("login_policy_versions", "pp", privacyVersion, "ua", userAgreementVersion, "ext_pp", ppVersion, "ext_ua", uaVersion, "ext_dp", dpVersion);
    }

    /**
     * Only the length of the typed account goes out, never the text itself.
     */
    public void reportAccountInput(String type, int length) {
        log("login_account_input", "type", type, "length", length);
    }

    public void reportCountryCodeClick(String code) {
        log("login_country_code_click", "code", code);
    }

    public void reportCountrySelectOpen() {
        log("login_country_select_show");
    }

    public void reportCaptchaRefresh() {
        log("login_captcha_refresh");
    }

    public void trackCaptchaShown() {
        log("login_captcha_show");
    }

    public void reportSmsInput(String type, String source) {
        log("login_code_input", "type", type, "from", source);
    }

    public void recordSendCount(String type, int count) {
        log("login_code_send", "type", type, "count", count);
    }

    public void recordCodeSent(String type) {
        log("login_code_sent", "type", type);
    }

    public void recordSendResult(int result, String reason, String type, int count) {
        log("login_code_send_result", "result", result, "reason", reason, "type", type, "count", count);
    }

    public void recordVerifyFailure(String type) {
        log("login_code_limit", "type", type);
    }

    public void recordRateLimited() {
        log("login_captcha_error");
    }

    public void recordLoginStart(String mode, int captchaErrors, int phoneSends, int mailSends) {
        log("login_start", "mode", mode, "captcha_errors", captchaErrors, "phone_sends", phoneSends, "mail_sends", mailSends);
    }

    public void recordLoginResult(String mode, int result, String reason, long duration) {
        log("login_result", "mode", mode, "result", result, "reason", reason, "duration", duration);
    }

    /**
     * Reuses the login_result event name with result 0 and reason "offline", but without mode or
     * duration. It is therefore counted among the ordinary login results.
     */
    public void recordLoginFailure() {
        log("login_result", "result", 0, "reason", "offline");
    }

    public void logFaqPage() {
        log("faq_page_offline");
    }

    public void logWebPage() {
        log("web_page_offline");
    }
}
