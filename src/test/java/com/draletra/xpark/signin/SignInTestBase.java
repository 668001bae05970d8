/*
 * Runs a sign-in server of its own per test and points the SDK at it through the xpark.signin.url
 * property, then restores the shared server's URL afterwards. Tests start a sign-in as the app
 * does: openLogin calls authorize on a client from a bare host activity and builds the login
 * screen that the call starts. The callback stores what it receives in result and cancelled. The
 * helpers tap the behaviour challenge, switch the network on and off, and wait on the main looper.
 */
package com.draletra.xpark.signin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.draletra.xpark.stubs.signin.SignInServer;
import com.draletra.xpark.testing.Servers;
import com.draletra.xpark.testing.XparkTestRunner;
import com.transsion.palmsdk.PalmAuthClient;
import com.transsion.palmsdk.PalmAuthParam;
import com.transsion.palmsdk.PalmConstants;
import com.transsion.palmsdk.data.PalmAuthResult;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.widget.BehaviorImageView;
import com.transsion.xuanniao.account.login.view.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.function.BooleanSupplier;

/**
 * A sign-in server replacement of its own on a free port with the SDK pointed at it, the device as the
 * runner installs it (signed, online), and the sign-in started the way the app starts it (PalmAuthClient).
 */
@RunWith(XparkTestRunner.class)
public abstract class SignInTestBase {
    /**
     * Started fresh before each test on port 0 and stopped after it.
     */
    protected SignInServer server;
    protected Application app;
    /**
     * Null until the SDK reports success; tests wait on it becoming non-null.
     */
    protected PalmAuthResult result;
    protected boolean cancelled;

    @Before
    public void startServer() throws Exception {
        server = SignInServer.start(0);
        // Setting the property before any client is built means the SDK's requests in this test go
        // to this server.
        System.setProperty("xpark.signin.url", server.baseUrl());
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void stopServer() {
        server.stop();
        // Resetting the property points later tests back at the shared sign-in server from
        // Servers.
        System.setProperty("xpark.signin.url", Servers.signIn.baseUrl()); // the other tests' server again
    }

    protected PalmAuthClient client() {
        return PalmAuthClient.create(app, new PalmAuthParam.a_2().q("xid").r("").s(new String[]{PalmConstants.AUTH_SCOPE}).t(4).p().n());
    }

    /** The app asks for a sign-in; the SDK's login screen that opens. */
    protected LoginActivity openLogin() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        client().authorize(host, new PalmAuthClient.Callback() {
            @Override
            public void onSuccess(PalmAuthResult r) {
                result = r;
            }

            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onCancel() {
                cancelled = true;
            }
        });
        // Robolectric only records the activity that authorize starts, so its intent is taken from
        // the host and built here.
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Solves the behaviour check: taps the mark where the server drew it. */
    protected void passBehaviorCheck(LoginActivity login) {
        login.findViewById(R.id.tvBehavior).performClick();
        await("challenge picture", () -> login.behaviorVerifyHelper != null && login.behaviorVerifyHelper.behaviorRes != null);
        float[] target = server.behaviorTarget();
        BehaviorImageView image = login.behaviorVerifyHelper.verifyImage;
        // The target is treated as percentages of the image: a target of (25, 50) on a 400 by 200
        // image becomes a tap at (100, 100).
        tap(image, target[0] / 100 * image.getWidth(), target[1] / 100 * image.getHeight());
        // A state of 1 is what the test takes as a passed check.
        await("check passed", () -> login.behavior.getState() == 1);
    }

    protected static void tap(View view, float x, float y) {
        long t = android.os.SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    protected void online(boolean online) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Capabilities with no transport count as offline, and adding Wi-Fi makes them online.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** Runs the main looper until the condition holds (the SDK answers on it from the HTTP threads). */
    protected static void await(String what, BooleanSupplier condition) {
        // The deadline is 15 s; each pass runs the main looper, checks the condition and sleeps 20
        // ms so the HTTP threads can answer.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
