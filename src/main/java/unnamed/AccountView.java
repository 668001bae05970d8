/*
 * Contract a login and account screen implements so a presenter can drive it. The presenter
 * toggles loading, reports errors, network failure and logout, and runs the verification and SMS
 * countdown timers. It also delivers login, account-info, behavior and policy results. In return
 * the screen supplies the user's inputs and state: agreement checkbox, token, verify code, region
 * and a status value.
 */
package unnamed;

import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.BehaviorRes;
import com.transsion.xuanniao.account.model.data.BehaviorVerifyRes;
import com.transsion.xuanniao.account.model.data.LoginRes;
import com.transsion.xuanniao.account.model.data.PolicyRes;

public interface AccountView extends ContextProvider {
    void showLoading();
    void hideLoading();
    void onError(String errorCode, String description);
    void onNetworkError();
    void onRetry();
    void onRefresh();
    void onLogout();

    void onVerifyStart();
    int getStatus();

    boolean isAgreed();

    String getToken();
    // Not getUserId(): Context has a method of that name with another type.
    String getVerifyCode();
    String getRegion();

    void onLoginStart();
    void onLoginSuccess(String token, LoginRes loginRes);
    void onLoginFinish();

    void onVerifyResult(BehaviorVerifyRes res, int behaviorId);
    void onVerifyTimer(boolean shouldShow, long remainingTime);

    void onSmsTimer(boolean shouldShow, long remainingTime);

    void onAccountInfo(AccountRes res);

    void onBehaviorResult(BehaviorRes res, boolean confirmed);

    void onPolicyResult(PolicyRes res, String privacyVersion);
}
