/*
 * Collects a new user's name, email and password, validates them in order and sends a sign-up
 * request. On success it opens DrawerActivity and records the session in shared preferences.
 * onSignUpClick shows a progress dialog before the call, and signUpSuccess hides it whatever the
 * outcome. The static instance exposes the live activity through getInstance and is cleared in
 * onDestroy only if it still points to this one.
 */
package com.renroto.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.renroto.R;
import com.renroto.api.WebServiceResult;
import com.renroto.controller.Constants;
import com.renroto.controller.Dialogs;
import com.renroto.controller.SharedPref;
import com.renroto.model.registerprop.SignUpProp;
import com.renroto.view.custom_controls.Edittext_Simple;

public class SignUpActivity extends AppCompatActivity {

    //Bind Views
    Edittext_Simple firstNameET;
    Edittext_Simple lastNameET;
    Edittext_Simple emailAddressET;
    Edittext_Simple passwordET;
    Edittext_Simple confirmPasswordET;
    CheckBox agreeTermsCB;

    //Vars
    String firstName;
    String lastName;
    String emailAddress;
    String password;
    String confirmPassword;
    public static SignUpActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        instance = this;
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


    }

    public static SignUpActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without the identity check, a newly created SignUpActivity could lose its reference when
        // an older one is destroyed.
        if (instance == this) {
            instance = null;
        }
    }

    public void onTermsClick() {
        Intent i = new Intent(SignUpActivity.this, TermsAndConditionsActivity.class);
        startActivity(i);
    }

    public void onBackClick() {
        finish();
    }

    public void onSignUpClick() {
        // Every field is trimmed, passwords included, so "abc " and "abc" count as matching.
        firstName = firstNameET.getText().toString().trim();
        lastName = lastNameET.getText().toString().trim();
        emailAddress = emailAddressET.getText().toString().trim();
        password = passwordET.getText().toString().trim();
        confirmPassword = confirmPasswordET.getText().toString().trim();

        // The checks stop at the first failure and show one toast, so a blank last name with every
        // other field valid reports only enterlastname.
        if (firstName.isEmpty()) {
            Dialogs.showToast(SignUpActivity.this, getString(R.string.enterfirstname));
        } else if (lastName.isEmpty()) {
            Dialogs.showToast(SignUpActivity.this, getString(R.string.enterlastname));
        } else if (emailAddress.isEmpty()) {
            Dialogs.showToast(SignUpActivity.this, getString(R.string.enteremail));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
            Dialogs.showToast(SignUpActivity.this, getString(R.string.emailformat));
        } else if (password.isEmpty()) {
            Dialogs.showToast(SignUpActivity.this, getString(R.string.enterpassword));
        } else if (confirmPassword.isEmpty()) {
            Dialogs.showToast(SignUpActivity.this, getString(R.string.enterpassword));
        } else if (!password.equals(confirmPassword)) {
            Dialogs.showToast(SignUpActivity.this, getString(R.string.passwordmatching));
        } else if (!agreeTermsCB.isChecked()) {
            Dialogs.showToast(SignUpActivity.this, getString(R.string.mustagreeterms));
        } else {
            Dialogs.baseShowProgressDialog(SignUpActivity.this, getString(R.string.loading));
            // The token comes from the static tokenid field of SplashActivity.
            WebServiceResult.signUpService(firstName, lastName, emailAddress, password, SplashActivity.tokenid);
        }
    }

    /**
     * Handles a sign-up response; a null argument is treated as a failure and shows a generic
     * toast.
     */
    public void signUpSuccess(SignUpProp signUpProp) {
        Dialogs.baseHideProgressDialog();
        if (signUpProp != null) {
            // Success means the status string "1", compared case-insensitively.
            if (signUpProp.getResponse().getStatus().equalsIgnoreCase("1")) {
                startActivity(new Intent(SignUpActivity.this, DrawerActivity.class));
                Dialogs.showToast(SignUpActivity.this, signUpProp.getResponse().getData().getMessage());
                // Marks the session as a native login and stores the user id as a string, so 42
                // becomes "42".
                SharedPref.setString(SignUpActivity.this, "loggedin", "isloggedin");
                SharedPref.setString(SignUpActivity.this, "Login", "loginNative");
                SharedPref.setString(SignUpActivity.this, Constants.USER_ID, signUpProp.getResponse().getData().getId() + "");
                // Finishing removes the sign-up screen from the back stack, so pressing back in
                // DrawerActivity does not return here.
                finish();
            } else {
                // On failure the server's message is shown and the form stays open for another
                // attempt.
                Dialogs.showToast(SignUpActivity.this, signUpProp.getResponse().getData().getMessage());
            }
        } else {
            Dialogs.showToast(SignUpActivity.this, getString(R.string.somethingwrong));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
