/*
 * Checks that the account screens catch bad input before anything is sent. Each test fills a form
 * partly or wrongly, presses submit and asserts the error tip, error icon or toast the screen
 * shows, then that the screen is still open. The profile and address tests sign in first because
 * those screens work on a stored customer. The idle calls let queued work run first, so a login
 * that slipped through would show in the stored status.
 */
package com.draletra.xpark.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.draletra.xpark.account.address.AddressEditActivity;
import com.draletra.xpark.account.databinding.ActivityLoginBinding;
import com.draletra.xpark.account.favorite.FavoriteActionActivity;
import com.draletra.xpark.account.login.LoginActivity;
import com.draletra.xpark.account.password.FindPasswordActivity;
import com.draletra.xpark.account.profile.AccountProfileActivity;
import com.draletra.xpark.account.register.RegisterActivity;
import com.draletra.xpark.common.utils.SpCacheUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The checks the account jobs make before they call the shop: a harmless mistake is caught on the screen. */
public class AccountRulesTest extends AccountTest {

    @Test
    public void loginChecksAccountThenPasswordThenTerms() {
        // With every field empty, the first click shows the general error tip in the error view,
        // not in a toast.
        LoginActivity login = route("/account/LoginActivity", LoginActivity.class);
        ActivityLoginBinding b = login.getBinding();
        b.loginButton.performClick();
        assertEquals(app.getString(R.string.Please_ErrorTips), b.errorTipsView.getText().toString());

        // Account filled and terms ticked leaves only the password missing, so that field's error
        // icon turns visible.
        b.accountEditText.setContent(EMAIL);
        b.termsCheckBox.setChecked(true);
        b.loginButton.performClick();
        assertEquals(View.VISIBLE, b.passwordEditText.findViewById(R.id.ivError).getVisibility());

        b.passwordEditText.setContent(PASSWORD);
        // Account and password are now filled and only the agreement is unticked, which gives the
        // privacy toast.
        b.termsCheckBox.setChecked(false);
        b.loginButton.performClick();
        assertEquals(app.getString(R.string.privacy_toast), ShadowToast.getTextOfLatestToast());
        // Runs pending tasks so that a login started by the click would already have stored a
        // logged-in status here.
        idle();
        assertFalse(SpCacheUtils.INSTANCE.getLoginStatus());
        assertFalse(login.isFinishing());
    }

    @Test
    public void resetNeedsAValidEmail() {
        FindPasswordActivity reset = route("/account/findPasswordActivity", FindPasswordActivity.class);
        reset.getBinding().btnSubmit.performClick();
        assertEquals(app.getString(R.string.Email_Hit), ShadowToast.getTextOfLatestToast());
        // The empty field gave Email_Hit above; a value the screen rejects as malformed must give
        // Email_Error instead.
        reset.getBinding().etAccount.setContent("ada@mail");
        reset.getBinding().btnSubmit.performClick();
        assertEquals(app.getString(R.string.Email_Error), ShadowToast.getTextOfLatestToast());
        assertFalse(reset.isFinishing());
    }

    @Test
    public void registerNeedsMatchingPasswords() {
        RegisterActivity register = route("/account/RegisterActivity", RegisterActivity.class);
        register.getBinding().etFirstName.setContent("Bola");
        register.getBinding().etLastName.setContent("Ade");
        register.getBinding().etPassword.setContent("Bola2025");
        // The two passwords differ only in their last digit, and that is enough for
        // Password_UnEqual in the error tips view.
        register.getBinding().etConfirmPwd.setContent("Bola2026");
        register.getBinding().btnRegister.performClick();
        assertEquals(app.getString(R.string.Password_UnEqual), register.getBinding().tvErrorTips.getText().toString());
        idle();
        assertFalse(register.isFinishing());
    }

    @Test
    public void favouriteWithoutAProductClosesAtOnce() {
        // Built directly with an empty PRODUCT_ID extra, the screen finishes during setup and sets
        // no result intent.
        FavoriteActionActivity action = open(FavoriteActionActivity.class, new Intent(app, FavoriteActionActivity.class).putExtra("PRODUCT_ID", ""));
        assertTrue(action.isFinishing());
        assertNull(shadowOf(action).getResultIntent());
    }

    @Test
    public void changingTheEmailNeedsTheCurrentPassword() {
        signIn();
        // The stored current password is PASSWORD, so the "wrong" value typed below fails the
        // comparison.
        SpCacheUtils.INSTANCE.setCurrentPWD(PASSWORD);
        AccountProfileActivity profile = route("/account/ProfileActivity", AccountProfileActivity.class);
        profile.getBinding().checkBoxFirst.setChecked(true);
        profile.getBinding().labelEmail.setValue("ada.obi@mail.example");
        profile.getBinding().labelEditSecond.setValue("wrong");
        profile.getBinding().btnSave.performClick();
        assertEquals(app.getString(R.string.Password_CurrentError), ShadowToast.getTextOfLatestToast());
        idle();
        assertFalse(profile.isFinishing());
    }

    @Test
    public void anAddressNeedsATelephone() {
        signIn();
        AddressEditActivity edit = open(AddressEditActivity.class, new Intent(app, AddressEditActivity.class));
        edit.getBinding().labelFirstName.setValue("Ada");
        edit.getBinding().labelLastName.setValue("Obi");
        // Only the names are filled and the telephone stays empty, so saving gives
        // Phone_NumberHit.
        edit.getBinding().btnSaveThis.performClick();
        assertEquals(app.getString(R.string.Phone_NumberHit), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }
}
