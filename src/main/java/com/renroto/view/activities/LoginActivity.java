/*
 * Validates the typed email and password, sends them to the login service with SplashActivity's
 * token, and takes the answer in checkvalidation. onCreate must bind the views after
 * setContentView, because the email field is filled from preferences right after. The static
 * instance gives other code the current screen; onDestroy clears it only while it still points
 * here.
 */
package com.renroto.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.renroto.R;
import com.renroto.api.WebServiceResult;
import com.renroto.controller.Constants;
import com.renroto.controller.Dialogs;
import com.renroto.controller.SharedPref;
import com.renroto.model.loginprop.LoginProp;
import com.renroto.view.custom_controls.Edittext_Simple;

/**
 * Log in with email and password. The last email that logged in is kept in the email preference
 * file, which survives log out, and fills the field.
 */
public class LoginActivity extends AppCompatActivity {

    //Bind Views
    Edittext_Simple emailAddressET;
    Edittext_Simple passwordET;

    //Vars
    String emailAddress;
    String password;
    public static LoginActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before the content view is set, so this comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        instance = this;
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Reads the preference that checkvalidation writes after a successful login.
        emailAddressET.setText(SharedPref.getEmailPref(this, "email"));
    }

    public static LoginActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer LoginActivity may already have replaced the reference before this one is
        // destroyed, and this check keeps its entry.
        if (instance == this) {
            instance = null;
        }
    }

    public void onBackClick() {
        finish();
    }

    public void onForgotPasswordClick() {
        startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
    }

    public void onLoginClick() {
        // Both values are trimmed, so a password of only spaces counts as empty. The email is kept
        // in a field because checkvalidation stores it later.
        emailAddress = emailAddressET.getText().toString().trim();
        password = passwordET.getText().toString().trim();

        // The checks stop at the first failure: empty email, then bad format, then empty password.
        // For example, "ada@" passes the first check and gets the format message.
        if (emailAddress.isEmpty()) {
            Dialogs.showToast(LoginActivity.this, getString(R.string.enteremail));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
            Dialogs.showToast(LoginActivity.this, getString(R.string.emailformat));
        } else if (password.isEmpty()) {
            Dialogs.showToast(LoginActivity.this, getString(R.string.enterpassword));
        } else {
            // The dialog stays until checkvalidation hides it. The call passes the literal
            // "native" and two empty strings besides the credentials and token.
            Dialogs.baseShowProgressDialog(LoginActivity.this, getString(R.string.loading));
            WebServiceResult.loginService(emailAddress, password, "native", "", "", SplashActivity.tokenid);
        }
    }

    public void checkvalidation(LoginProp loginProp) {
        // The dialog is hidden before any branch, so every outcome, a null answer included, ends
        // the loading state.
        Dialogs.baseHideProgressDialog();
        if (loginProp != null) {
            // Status "1", compared ignoring case, means success; any other status shows the
            // message carried in the answer's data.
            if (loginProp.getResponse().getStatus().equalsIgnoreCase("1")) {
                // These three preferences mark the session; the email goes to the separate email
                // file that onCreate reads.
                SharedPref.setString(LoginActivity.this, "loggedin", "isloggedin");
                SharedPref.setString(LoginActivity.this, "Login", "loginNative");
                SharedPref.setString(LoginActivity.this, Constants.USER_ID, loginProp.getResponse().getData().getId());
                SharedPref.setEmailPref(LoginActivity.this, "email", emailAddress);
                startActivity(new Intent(LoginActivity.this, DrawerActivity.class));
                // Finishing takes the login screen off the back stack, so Back from the drawer
                // does not return here.
                finish();
            } else {
                Dialogs.showToast(LoginActivity.this, loginProp.getResponse().getData().getMessage());
            }
        } else {
            Dialogs.showToast(LoginActivity.this, getString(R.string.somethingwrong));
        }
    }
}
