/*
 * Tests the sign-in SDK's HTTP rules by making calls directly through its HttpClient. The call
 * helper records each delivered answer or error in delivered and counts retries. When the SDK asks
 * for a retry, the helper can first move the server clock by clockDrift and then re-issues the
 * call with a new callback. The tests cover a signed answer's check, a skewed device clock and an
 * expired access token. JUnit creates a new instance per test, so these fields start empty in each
 * test.
 */
package com.draletra.xpark.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.CaptchaRes;
import com.transsion.xuanniao.account.model.data.EncryptRes;

import org.junit.Test;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ApiCallback;
import unnamed.HttpClient;
import unnamed.SecureConfigStore;

/** The rules the sign-in calls rest on: signed answers, the device clock, expired tokens. */
public class SignInRulesTest extends SignInTestBase {
    /**
     * Holds the last answer or error object, whichever came last.
     */
    private final AtomicReference<Object> delivered = new AtomicReference<>();
    /**
     * Counts each time the SDK asked for a retry, across every call made for one test.
     */
    private final AtomicInteger retries = new AtomicInteger();
    /** How far the server's clock moves before each retry (0: it stays put). */
    private long clockDrift;

    /** A call that records its answer and, when the SDK retries it, is made again (a new callback, as the app does). */
    private ApiCallback call(String path, Class<?> type) {
        HttpClient http = new HttpClient(app);
        ApiCallback callback = new ApiCallback(app, type) {
            @Override
            public void deliver(int code, Object result, String tag) {
                delivered.set(result);
            }

            @Override
            public void showError(BaseData data, String tag) {
                delivered.set(data);
            }

            @Override
            public void retry() {
                // The server clock moves before the call is re-issued, so the retried call sees
                // the shifted time.
                retries.incrementAndGet();
                server.clockOffset += clockDrift;
                call(path, type);
            }
        };
        http.post(path, new HashMap<>(), callback);
        return callback;
    }

    /**
     * The server signs the account in and returns the tokens, which are saved into the SDK's store
     * as the current session.
     */
    private void signedIn() {
        client();
        String[] tokens = server.signIn("ada@example.com");
        SecureConfigStore.Holder.INSTANCE.saveToken(tokens[0], tokens[1]);
    }

    @Test
    public void signedAnswerIsDeliveredOnlyWhenItsSignatureChecks() {
        signedIn();
        call("/sdk/account/get-profile-crypt", AccountRes.class);
        await("profile", () -> delivered.get() != null);
        assertEquals("ada", ((AccountRes) delivered.get()).nickname);

        EncryptRes forged = new EncryptRes();
        forged.data = "{\"nickname\":\"mallory\"}";
        forged.sign = "0".repeat(64);
        // A signature that was not made for its data fails the check.
        assertFalse(forged.checkSign());
    }

    @Test
    public void clockSkewIsStoredAndTheCallRetriedWithTheServerTime() {
        client();
        // The test waits for the key upload before skewing the server clock, so the skew hits the
        // captcha call and not the upload.
        await("key upload", SecureConfigStore.Holder.INSTANCE::isKeyUploaded);
        // A skew of 10 * 60 * 1000 = 600000 ms, which is ten minutes.
        server.clockOffset = 10 * 60 * 1000L;
        call("/sdk/verification/acquire-captcha", CaptchaRes.class);
        await("captcha", () -> delivered.get() instanceof CaptchaRes);

        assertEquals(1, retries.get());
        long diff = app.getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE).getLong("key_time_diff", 0);
        // The stored difference must be within 5000 ms of the server's offset, for example 598000
        // to 602000 for a 600000 offset.
        assertTrue(String.valueOf(diff), Math.abs(diff - server.clockOffset) < 5000);
    }

    @Test
    public void aClockStillWrongAfterTheRetryShowsTheErrorWithoutRetryingAgain() {
        client();
        await("key upload", SecureConfigStore.Holder.INSTANCE::isKeyUploaded);
        server.clockOffset = 10 * 60 * 1000L;
        // Here the retry adds another ten minutes, so the server is 1200000 ms ahead while the
        // stored difference covers only about 600000; the retried call fails, and the SDK gives
        // the error instead of retrying a second time.
        clockDrift = 10 * 60 * 1000L;
        call("/sdk/verification/acquire-captcha", CaptchaRes.class);
        await("error", () -> delivered.get() instanceof BaseData);

        assertEquals(1, retries.get());
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndTheCallRetried() {
        signedIn();
        String expired = SecureConfigStore.Holder.INSTANCE.loadConfig().token;
        // After this, the access token saved by signedIn is refused, so the profile call must go
        // through a refresh first.
        server.expireAccessTokens();
        call("/sdk/account/get-profile-crypt", AccountRes.class);
        await("profile", () -> delivered.get() instanceof AccountRes);

        String fresh = SecureConfigStore.Holder.INSTANCE.loadConfig().token;
        // The store now holds a new token, and a new one also starts with "signin-".
        assertNotEquals(expired, fresh);
        assertTrue(fresh.startsWith("signin-"));
    }
}
