/*
 * Robolectric tests for sign-up, log-in, forgotten password and social sign-in against the test
 * service. On success they check the preferences the app writes: loggedin set to isloggedin, Login
 * set to loginNative or loginSocial, a non-empty user id and the kept email. Fresh addresses from
 * newEmail() keep accounts from clashing between tests, and tests that need an existing account
 * first create it with signIn() from a home screen.
 */
package com.renroto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.renroto.api.WebServiceResult;
import com.renroto.controller.Constants;
import com.renroto.controller.SharedPref;
import com.renroto.view.activities.DrawerActivity;
import com.renroto.view.activities.ForgotPasswordActivity;
import com.renroto.view.activities.HomeActivity;
import com.renroto.view.activities.LoginActivity;
import com.renroto.view.activities.SignUpActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SignInJobsTest extends AppTestCase {

    /**
     * Every field is filled validly, with matching passwords; only the email and the terms box
     * vary, so each test sets up exactly one reason for refusal.
     */
    private static SignUpActivity fillSignUp(String email, boolean agree) {
        SignUpActivity signUp = launch(SignUpActivity.class);
        type(signUp, R.id.firstNameET, "Ada");
        type(signUp, R.id.lastNameET, "Reader");
        type(signUp, R.id.emailAddressET, email);
        type(signUp, R.id.passwordET, "secret1");
        type(signUp, R.id.confirmPasswordET, "secret1");
        ((CheckBox) signUp.findViewById(R.id.agreeTermsCB)).setChecked(agree);
        return signUp;
    }

    @Test
    public void signUpOpensTheDrawerAndSignsIn() throws Exception {
        SignUpActivity signUp = fillSignUp(newEmail(), true);
        click(signUp, R.id.signUpBT);
        waitForStart(signUp, DrawerActivity.class);
        assertEquals("isloggedin", SharedPref.getString(signUp, "loggedin"));
        assertEquals("loginNative", SharedPref.getString(signUp, "Login"));
        assertFalse(SharedPref.getString(signUp, Constants.USER_ID).isEmpty());
        // A successful sign-up also finishes the sign-up screen.
        assertTrue(signUp.isFinishing());
    }

    @Test
    public void signUpRefusesATakenEmailAndAnUncheckedTermsBox() throws Exception {
        String email = newEmail();
        // The account is created first, so the same email is already taken when sign-up is tried
        // again.
        signIn(launch(HomeActivity.class), email, "secret1");
        SignUpActivity signUp = fillSignUp(email, true);
        click(signUp, R.id.signUpBT);
        waitForToast("This email address is already registered");
        // A refused sign-up keeps the screen open.
        assertFalse(signUp.isFinishing());

        // A fresh email leaves the unchecked box as the only cause, and its toast is expected at
        // once, before any request.
        SignUpActivity unchecked = fillSignUp(newEmail(), false);
        click(unchecked, R.id.signUpBT);
        assertEquals(unchecked.getString(R.string.mustagreeterms), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logInWithTheRightPasswordOpensTheDrawerAndKeepsTheEmail() throws Exception {
        String email = newEmail();
        signIn(launch(HomeActivity.class), email, "secret1");
        // Clearing the preferences makes the log-in start from a signed-out state.
        SharedPref.clear(launch(HomeActivity.class));
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.emailAddressET, email);
        type(login, R.id.passwordET, "secret1");
        click(login, R.id.loginBT);
        waitForStart(login, DrawerActivity.class);
        assertEquals("isloggedin", SharedPref.getString(login, "loggedin"));
        assertEquals("loginNative", SharedPref.getString(login, "Login"));
        assertEquals(email, SharedPref.getEmailPref(login, "email"));
        // The next log in starts with the email filled in.
        assertEquals(email, ((EditText) launch(LoginActivity.class).findViewById(R.id.emailAddressET)).getText().toString());
    }

    @Test
    public void logInChecksInOrderAndShowsTheServersRefusal() throws Exception {
        String email = newEmail();
        signIn(launch(HomeActivity.class), email, "secret1");
        LoginActivity login = launch(LoginActivity.class);
        // Each click is made with one more field put right, so the toasts show the order of the
        // checks: empty email, email format, empty password, and only then the server.
        type(login, R.id.emailAddressET, "");
        click(login, R.id.loginBT);
        assertEquals(login.getString(R.string.enteremail), ShadowToast.getTextOfLatestToast());
        type(login, R.id.emailAddressET, "not-an-email");
        click(login, R.id.loginBT);
        assertEquals(login.getString(R.string.emailformat), ShadowToast.getTextOfLatestToast());
        type(login, R.id.emailAddressET, email);
        click(login, R.id.loginBT);
        assertEquals(login.getString(R.string.enterpassword), ShadowToast.getTextOfLatestToast());
        type(login, R.id.passwordET, "wrong");
        click(login, R.id.loginBT);
        // The server's refusal comes back after a request, so the test waits for it, and the
        // screen stays open.
        waitForToast("Invalid email or password");
        assertFalse(login.isFinishing());
    }

    @Test
    public void forgotPasswordAnswersForKnownAndUnknownEmails() throws Exception {
        String email = newEmail();
        signIn(launch(HomeActivity.class), email, "secret1");
        ForgotPasswordActivity forgot = launch(ForgotPasswordActivity.class);
        // An unknown address keeps the screen open; the known one finishes it.
        type(forgot, R.id.emailAddressET, newEmail());
        click(forgot, R.id.submitBT);
        waitForToast("No account exists for this email address");
        assertFalse(forgot.isFinishing());
        type(forgot, R.id.emailAddressET, email);
        click(forgot, R.id.submitBT);
        waitForToast("Password reset instructions were sent to " + email);
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void socialSignInFromHomeOpensTheDrawer() throws Exception {
        HomeActivity home = launch(HomeActivity.class);
        // Takes the social sign-in path directly, without the Facebook screen, using a fresh
        // email, an empty password and the names; the open home screen is expected to start the
        // drawer.
        WebServiceResult.loginServiceHome(newEmail(), "", "social", "Ada", "Reader", null);
        waitForStart(home, DrawerActivity.class);
        assertEquals("loginSocial", SharedPref.getString(home, "Login"));
        assertFalse(SharedPref.getString(home, Constants.USER_ID).isEmpty());
    }
}
