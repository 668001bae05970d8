/*
 * Walks the sign-in SDK's screens from PalmAuthClient's authorize call to the answer the app's
 * callback receives. Every test opens the login screen through openLogin and talks to the per-test
 * sign-in server, which issues the codes and the behaviour challenge. Email and phone logins, the
 * country picker, the policy pages and their no-network page are each driven through their views.
 * The waits use await, because the SDK posts its answers to the main looper from its HTTP threads.
 */
package com.draletra.xpark.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.help.view.WebViewActivity;
import com.transsion.xuanniao.account.login.view.CountrySelectActivity;
import com.transsion.xuanniao.account.login.view.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.PolicyClickableSpan;

/** The sign-in SDK's jobs, from the app's PalmAuthClient call through the SDK's own screens. */
public class SignInJobsTest extends SignInTestBase {

    /**
     * A code can only be requested once the behaviour check has passed, so the check is solved
     * after the account is typed; the method then waits for the "sent" toast that follows the
     * server's reply.
     */
    private void sendCode(LoginActivity login, String account) {
        login.accountInput.setText(account);
        passBehaviorCheck(login);
        assertTrue(login.findViewById(R.id.getCode).isEnabled());
        login.findViewById(R.id.getCode).performClick();
        await("code sent", () -> login.getString(R.string.xn_sent).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emailLoginAnswersTheAppWithTheAccessToken() {
        LoginActivity login = openLogin();
        sendCode(login, "ada@example.com");
        // After a code is sent, the code field is counting down.
        assertTrue(login.smsCodeInput.counting);

        // The code is read from the server, which issued it for this account.
        login.smsCodeInput.setText(server.codeFor("ada@example.com"));
        login.agreementCheck.setChecked(true);
        login.findViewById(R.id.loginOrRegister).performClick();
        // The result field is filled by the success callback that openLogin registered with the
        // SDK.
        await("sign-in answered", () -> result != null);

        assertTrue(result.accessToken.startsWith("signin-"));
        assertEquals("ada", result.nickName);
        assertTrue(login.isFinishing());
    }

    @Test
    public void firstPhoneLoginNeedsNoPicker() {
        LoginActivity login = openLogin();
        // The country code is filled in after the screen opens, so the test waits for a "+" before
        // typing the number.
        await("a country code", () -> ((TextView) login.findViewById(R.id.cc)).getText().toString().contains("+"));
        sendCode(login, "8055512345");
        // Phone codes are keyed on the country code joined to the number with a hyphen, for
        // example 234-8055512345.
        login.smsCodeInput.setText(server.codeFor(login.presenter.getCountryCode() + "-8055512345"));
        login.agreementCheck.setChecked(true);
        login.findViewById(R.id.loginOrRegister).performClick();
        await("sign-in answered", () -> result != null);

        assertTrue(result.accessToken.startsWith("signin-"));
    }

    @Test
    public void countryPickerSearchGivesThePhoneItsCountryCode() {
        LoginActivity login = openLogin();
        login.accountInput.setText("8031234567");
        login.findViewById(R.id.cc).performClick();
        // The country field opens the picker for a result, and that intent is taken so the picker
        // can be built by hand.
        ShadowActivity.IntentForResult pick = shadowOf(login).getNextStartedActivityForResult();
        CountrySelectActivity picker = Robolectric.buildActivity(CountrySelectActivity.class, pick.intent).setup().get();
        // The full list has 12 countries, and typing "nige" narrows it to one.
        await("country list", () -> picker.adapter != null && picker.adapter.getCount() == 12);

        ((EditText) picker.getActionBar().getCustomView().findViewById(R.id.text_search)).setText("nige");
        assertEquals(1, picker.adapter.getCount());
        ListView list = picker.findViewById(R.id.listView);
        list.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        // Robolectric does not route results between activities, so the picker's result intent is
        // handed to the login screen directly.
        shadowOf(login).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        assertTrue(((TextView) login.findViewById(R.id.cc)).getText().toString().contains("+234"));
        sendCode(login, "8031234567");
        // The code was issued under 234-8031234567, so the picked country code was used for the
        // request.
        assertEquals(6, server.codeFor("234-8031234567").length());
    }

    @Test
    public void policyLinksOpenTheServersPages() {
        LoginActivity login = openLogin();
        TextView agreement = login.findViewById(R.id.agreement);
        PolicyClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), PolicyClickableSpan.class);
        assertEquals(2, links.length);

        // The first span opens the usage page and the second the privacy page, each with its own
        // title resource.
        for (int i = 0; i < 2; i++) {
            links[i].onClick(agreement);
            await("policy page", () -> shadowOf(login).peekNextStartedActivity() != null);
            Intent page = shadowOf(login).getNextStartedActivity();
            String url = page.getStringExtra("url");
            assertTrue(url, url.startsWith(server.baseUrl() + (i == 0 ? "policy/usage.html" : "policy/privacy.html")));
            assertEquals(i == 0 ? R.string.xn_user_agreement : R.string.xn_privacy_policy, page.getIntExtra("title", 0));
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
            assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());
            // The network is up, so the no-network page is never created.
            assertNull(web.noWifiPage);
        }
    }

    @Test
    public void noNetworkPageRetriesOnceTheNetworkIsBack() {
        String url = server.baseUrl() + "policy/privacy.html";
        online(false);
        // The title extra is a string resource id, not text, as the int extra read in the previous
        // test shows.
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("url", url).putExtra("title", R.string.xn_privacy_policy);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertTrue(web.noWifiPage.attached);
        assertTrue(web.noNetDialog.dialog.isShowing());
        assertEquals(url, ((TextView) web.noNetDialog.dialog.findViewById(R.id.urlTextView)).getText().toString());

        View reload = web.noWifiPage.findViewById(R.id.reLoading);
        // A retry while still offline leaves the no-network page in place.
        reload.performClick();
        assertTrue(web.noWifiPage.attached);

        online(true);
        reload.performClick();
        assertFalse(web.noWifiPage.attached);
        // Once the network is back, the page is removed from its parent and the URL is loaded.
        assertEquals(null, web.noWifiPage.getParent());
        assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void malformedPhoneNumberKeepsGetCodeOff() {
        LoginActivity login = openLogin();
        // Five digits are too few for a phone number, so the button stays off even though the
        // check has passed.
        login.accountInput.setText("80312");
        passBehaviorCheck(login);
        assertFalse(login.findViewById(R.id.getCode).isEnabled());

        // The passed check carries over to the new number, so only the account text decides the
        // button.
        login.accountInput.setText("8031234567");
        assertTrue(login.findViewById(R.id.getCode).isEnabled());
    }

    @Test
    public void wrongCodeShowsTheCodeErrorAndSignsNobodyIn() {
        LoginActivity login = openLogin();
        sendCode(login, "ada@example.com");
        // The code picked is always different from the server's: 111111 if the server issued
        // 000000, and 000000 otherwise.
        login.smsCodeInput.setText(server.codeFor("ada@example.com").equals("000000") ? "111111" : "000000");
        login.agreementCheck.setChecked(true);
        login.findViewById(R.id.loginOrRegister).performClick();
        await("error shown", () -> login.errorView.getVisibility() == View.VISIBLE);

        assertEquals(login.getString(R.string.xn_code_error), login.errorView.getText().toString());
        // A rejected code reaches no callback and leaves the screen open.
        assertNull(result);
        assertFalse(login.isFinishing());
    }
}
