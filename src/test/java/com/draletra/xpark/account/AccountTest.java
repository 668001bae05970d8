/*
 * Shared base for account tests on top of AppTest, holding the seed customer's e-mail and password
 * and the ways into the screens. signIn logs that customer in through the app's LoginRepository
 * and blocks until SpCacheUtils holds the user, so a test that needs a session calls it before
 * opening a screen. signInByCode drives the SDK's code login against the Servers.signIn fake. open
 * and accountTab run pending work before they return their screen.
 */
package com.draletra.xpark.account;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.draletra.xpark.account.login.LoginRepository;
import com.draletra.xpark.common.entity.user.UserInfoBean;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.testing.AppTest;
import com.draletra.xpark.testing.Servers;

import org.robolectric.Robolectric;

import kotlin.Unit;

/** Account tests: the seed customer, signed in through the app's own password login. */
public abstract class AccountTest extends AppTest {
    static final String EMAIL = "ada@mail.example";
    static final String PASSWORD = "Xpark2024";

    protected void signIn() {
        // The empty third argument is passed as is, and the failure callback throws an
        // AssertionError carrying the server's message.
        new LoginRepository().loginWithPassword(EMAIL, PASSWORD, "",
                user -> { SpCacheUtils.INSTANCE.setUserInfo(user); return Unit.INSTANCE; },
                (code, message) -> { throw new AssertionError(message); });
        // The login reply arrives asynchronously, so waiting for the cached user makes the session
        // ready before signIn returns.
        waitUntil(() -> SpCacheUtils.INSTANCE.getUserInfo() != null);
    }

    /** Signs in by an e-mail code on the SDK's own screen: behaviour check, code, agreement. */
    protected void signInByCode(com.transsion.xuanniao.account.login.view.LoginActivity sdk, String email) {
        sdk.accountInput.setText(email);
        sdk.findViewById(com.transsion.xuanniao.account.R.id.tvBehavior).performClick();
        // The puzzle loads after the behaviour click, and both the helper and its result must
        // exist before the tap.
        waitUntil(() -> sdk.behaviorVerifyHelper != null && sdk.behaviorVerifyHelper.behaviorRes != null);
        float[] mark = Servers.signIn.behaviorTarget();
        View image = sdk.behaviorVerifyHelper.verifyImage;
        long t = SystemClock.uptimeMillis();
        // The target is given in percent of the image: 25 on a 400-pixel-wide image gives x = 100.
        float x = mark[0] / 100 * image.getWidth(), y = mark[1] / 100 * image.getHeight();
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point, 50 ms apart, form one tap on the target.
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitUntil(() -> sdk.behavior.getState() == 1);
        sdk.findViewById(com.transsion.xuanniao.account.R.id.getCode).performClick();
        // The fake server records the code it sent, so a recorded code shows the request arrived,
        // and that same code is typed back.
        waitUntil(() -> Servers.signIn.codeFor(email) != null);
        sdk.smsCodeInput.setText(Servers.signIn.codeFor(email));
        sdk.agreementCheck.setChecked(true);
        sdk.findViewById(com.transsion.xuanniao.account.R.id.loginOrRegister).performClick();
    }

    /** The customer as the shop server has him now. */
    protected UserInfoBean serverUser() {
        // The one-element array carries the reply out of the callback, since the lambda cannot
        // assign a local variable.
        UserInfoBean[] user = new UserInfoBean[1];
        new AccountRepository().getAccountInfo(u -> { user[0] = u; return Unit.INSTANCE; }, (c, m) -> { throw new AssertionError(m); });
        waitUntil(() -> user[0] != null);
        return user[0];
    }

    /** Opens a screen by its route, as the app's callers do, and follows the started activity. */
    protected <T extends Activity> T route(String path, Class<T> screen) {
        // Navigates the way the app's callers do, then picks up the activity that navigation
        // started.
        ARouter.getInstance().build(path).navigation();
        return followNextActivity(screen);
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The Account tab as MainActivity shows it: the fragment behind route /account/HomeFragment. */
    protected AccountFragment accountTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/account/HomeFragment").navigation();
        // commitNow adds the routed fragment to a bare host at once, so its view exists before the
        // idle and the cast.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        return (AccountFragment) tab;
    }
}
