package com.draletra.xpark.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.util.Base64;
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
import org.robolectric.shadows.ShadowNetworkCapabilities;

import kotlin.Unit;

/** Account tests: the seed customer, signed in through the app's own password login. */
public abstract class AccountTest extends AppTest {
    static final String EMAIL = "ada@mail.example";
    static final String PASSWORD = "Xpark2024";
    /** A self-signed certificate: the sign-in SDK reads the app's signature, and the app Robolectric installs has none. */
    private static final String SIGNING_CERT = "MIIBNzCB36ADAgECAgghSbB0+MzzbTAKBggqhkjOPQQDAjAQMQ4wDAYDVQQDEwVYcGFyazAgFw0yNjEyMTcwMjMyMjBaGA8yMDgxMDkxOTAyMzIyMFowEDEOMAwGA1UEAxMFWHBhcmswWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAQDMAPEMdOQNHKqthDSglPLH3LggZZhqZ16N1MHT4+8otbwsurXi1PA2wi6eMjGH8XRmeAwfOZ0Ai2LRAOgVG49oyEwHzAdBgNVHQ4EFgQULwPIoyl+HtWKxCOFKaYARzR+9GswCgYIKoZIzj0EAwIDRwAwRAIgY7743oQCWUTTAAzUCgefzT6cHFZ43wgC5RK4h39d2h4CIC3D//BPfJSFYS93JXIdPFAVrdG6akQAKvdJMPUovV2K";

    protected void signIn() {
        new LoginRepository().loginWithPassword(EMAIL, PASSWORD, "",
                user -> { SpCacheUtils.INSTANCE.setUserInfo(user); return Unit.INSTANCE; },
                (code, message) -> { throw new AssertionError(message); });
        waitUntil(() -> SpCacheUtils.INSTANCE.getUserInfo() != null);
    }

    /** What the sign-in SDK finds on a device: a signed app and a network. */
    protected void sdkDevice() {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(Base64.decode(SIGNING_CERT, Base64.DEFAULT))};
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
    }

    /** Signs in by an e-mail code on the SDK's own screen: behaviour check, code, agreement. */
    protected void signInByCode(com.transsion.xuanniao.account.login.view.LoginActivity sdk, String email) {
        sdk.accountInput.setText(email);
        sdk.findViewById(com.transsion.xuanniao.account.R.id.tvBehavior).performClick();
        waitUntil(() -> sdk.behaviorVerifyHelper != null && sdk.behaviorVerifyHelper.behaviorRes != null);
        float[] mark = Servers.signIn.behaviorTarget();
        View image = sdk.behaviorVerifyHelper.verifyImage;
        long t = SystemClock.uptimeMillis();
        float x = mark[0] / 100 * image.getWidth(), y = mark[1] / 100 * image.getHeight();
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitUntil(() -> sdk.behavior.getState() == 1);
        sdk.findViewById(com.transsion.xuanniao.account.R.id.getCode).performClick();
        waitUntil(() -> Servers.signIn.codeFor(email) != null);
        sdk.smsCodeInput.setText(Servers.signIn.codeFor(email));
        sdk.agreementCheck.setChecked(true);
        sdk.findViewById(com.transsion.xuanniao.account.R.id.loginOrRegister).performClick();
    }

    /** The customer as the shop server has him now. */
    protected UserInfoBean serverUser() {
        UserInfoBean[] user = new UserInfoBean[1];
        new AccountRepository().getAccountInfo(u -> { user[0] = u; return Unit.INSTANCE; }, (c, m) -> { throw new AssertionError(m); });
        waitUntil(() -> user[0] != null);
        return user[0];
    }

    /** Opens a screen by its route, as the app's callers do, and follows the started activity. */
    protected <T extends Activity> T route(String path, Class<T> screen) {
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
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        return (AccountFragment) tab;
    }
}
