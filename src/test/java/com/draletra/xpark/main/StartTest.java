package com.draletra.xpark.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;

import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.main.view.WelcomeActivity;
import com.draletra.xpark.testing.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTest {

    @Test
    public void consentAcceptedIsRecorded() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Button) dialog.findViewById(R.id.btnAgree)).performClick();
        idle();
        assertEquals("20230820V1", SpCacheUtils.INSTANCE.getAgreementVersion());
        assertTrue(welcome.isFinishing());
    }
}
