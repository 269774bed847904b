/*
 * Validates an entered email and sends it to the web service for password recovery. onSubmitClick
 * shows the shared progress dialog and starts the request. recoverPassword takes the answer, hides
 * the dialog, shows the server's message and closes the screen on status 1. The activity keeps
 * itself in a static field, reachable through getInstance, and onDestroy clears that field only
 * while it still points here.
 */
package com.renroto.view.activities;

import android.os.Bundle;
import android.util.Patterns;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.renroto.R;
import com.renroto.api.WebServiceResult;
import com.renroto.controller.Dialogs;
import com.renroto.model.forgotpasswordprop.ForgotPasswordProp;
import com.renroto.view.custom_controls.Edittext_Simple;

/**
 * Asks the web service to recover the password of an email address.
 */
public class ForgotPasswordActivity extends AppCompatActivity {

    Edittext_Simple emailAddressET;
    String emailAddress;
    public static ForgotPasswordActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        instance = this;
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static ForgotPasswordActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Compared with this so that a newer instance, created before this one is destroyed, is
        // not cleared.
        if (instance == this) {
            instance = null;
        }
    }

    public void onBackClick() {
        finish();
    }

    public void onSubmitClick() {
        // Trimmed first, so input of only spaces counts as empty.
        emailAddress = emailAddressET.getText().toString().trim();
        if (emailAddress.isEmpty()) {
            Dialogs.showToast(ForgotPasswordActivity.this, getString(R.string.enteremail));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
            Dialogs.showToast(ForgotPasswordActivity.this, getString(R.string.emailformat));
        } else {
            Dialogs.baseShowProgressDialog(ForgotPasswordActivity.this, getString(R.string.loading));
            WebServiceResult.forgotPasswordService(emailAddress);
        }
    }

    public void recoverPassword(ForgotPasswordProp forgotPasswordProp) {
        Dialogs.baseHideProgressDialog();
        // A null answer stands for a failed request. Status 1 is success; any other status leaves
        // the screen open so the user can try again.
        if (forgotPasswordProp != null) {
            Dialogs.showToast(ForgotPasswordActivity.this, forgotPasswordProp.getResponse().getData().getMessage());
            if (forgotPasswordProp.getResponse().getStatus() == 1) {
                finish();
            }
        } else {
            Dialogs.showToast(ForgotPasswordActivity.this, getString(R.string.somethingwrong));
        }
    }
}
