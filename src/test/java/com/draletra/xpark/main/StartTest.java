/*
 * Runs WelcomeActivity, the launcher, and checks its consent dialog for the terms and the privacy
 * policy. consentOf waits until either a dialog is showing or the screen is finishing, then
 * returns the dialog or null, so it serves both the case where consent is asked and the case where
 * it is skipped. Agreeing stores both versions and starts SplashActivity, and a second launch then
 * skips the dialog. Refusing finishes without starting anything, and a stored older terms version
 * brings the dialog back.
 */
package com.draletra.xpark.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.main.splash.SplashActivity;
import com.draletra.xpark.main.view.WelcomeActivity;
import com.draletra.xpark.testing.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The launcher: the consent to the terms and the privacy policy, asked again when their versions change. */
public class StartTest extends AppTest {

    private Dialog consentOf(WelcomeActivity welcome) {
        // && binds tighter than ||, so the wait ends either when the latest dialog is showing or
        // when the screen is finishing.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() || welcome.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void consentAcceptedIsRecordedAndNotAskedAgain() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        consentOf(welcome).findViewById(R.id.btnAgree).performClick();
        idle();
        // Agree stores the same version string for both documents.
        assertEquals("20230820V1", SpCacheUtils.INSTANCE.getAgreementVersion());
        assertEquals("20230820V1", SpCacheUtils.INSTANCE.getPrivacyAgreementVersion());
        assertTrue(welcome.isFinishing());
        assertEquals(SplashActivity.class.getName(), nextStartedIntent().getComponent().getClassName());

        // Reset so consentOf on the second screen cannot pick up the first screen's dialog.
        ShadowDialog.reset();
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Both versions are already current, so the second screen moves on to the splash without
        // asking.
        assertNull(consentOf(again));
        assertEquals(SplashActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
    }

    @Test
    public void consentRefusedClosesTheApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        consentOf(welcome).findViewById(R.id.btnCancel).performClick();
        idle();
        assertTrue(welcome.isFinishing());
        // Refusing starts no screen and leaves the stored terms version empty.
        assertNull(nextStartedIntent());
        assertEquals("", SpCacheUtils.INSTANCE.getAgreementVersion());
    }

    @Test
    public void anOlderAgreedVersionAsksAgain() {
        // Only the terms version is older; the privacy version is current, and the dialog still
        // shows.
        SpCacheUtils.INSTANCE.setAgreementVersion("20220101V1");
        SpCacheUtils.INSTANCE.setPrivacyAgreementVersion("20230820V1");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(consentOf(welcome) != null);
        // While the dialog waits for an answer, no screen has been started.
        assertNull(nextStartedIntent());
    }
}
