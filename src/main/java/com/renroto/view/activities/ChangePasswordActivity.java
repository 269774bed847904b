/*
 * Lets the user change their password. The user ID is read from preferences on create, and the
 * update button validates the three fields. When they pass, it shows a progress dialog and sends
 * the old and new passwords. The result comes back through updatePassword, which the service side
 * reaches through the static instance, and on success it opens DrawerActivity.
 */
package com.renroto.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renroto.R;
import com.renroto.api.WebServiceResult;
import com.renroto.controller.Constants;
import com.renroto.controller.Dialogs;
import com.renroto.controller.SharedPref;
import com.renroto.model.changepasswordprop.ChangePasswordProp;
import com.renroto.view.custom_controls.Edittext_Simple;

public class ChangePasswordActivity extends AppCompatActivity {

    @BindView(R.id.oldPasswordET)
    Edittext_Simple oldPasswordET;
    @BindView(R.id.newPasswordET)
    Edittext_Simple newPasswordET;
    @BindView(R.id.confirmPasswordET)
    Edittext_Simple confirmPasswordET;
    String oldPassword, newPassword, confirmPassword,userId;
    /**
     * Static handle for the service callback, set in onCreate and cleared in onDestroy.
     */
    public static ChangePasswordActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        // Set before any request can be sent, so getInstance returns this screen when the result
        // arrives.
        instance = this;
        ButterKnife.bind(this);

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getData();
    }

    public static ChangePasswordActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    private void getData() {

        // Gives "" when no user ID was stored, and that value is then sent with the request.
        userId = SharedPref.getString(ChangePasswordActivity.this,
                Constants.USER_ID);

        Log.d("userid----------",userId);
    }

    @OnClick(R.id.backIV)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.updateButton)
    public void onUpdateButtonClick() {
        // Inputs are trimmed, so surrounding spaces are neither compared nor sent, and a password
        // of only spaces counts as empty.
        oldPassword = oldPasswordET.getText().toString().trim();
        newPassword = newPasswordET.getText().toString().trim();
        confirmPassword = confirmPasswordET.getText().toString().trim();

        // Checks run in order and only the first failure is shown, so an empty old password hides
        // a mismatch between the other two.
        if (oldPassword.isEmpty()) {
            Dialogs.showToast(ChangePasswordActivity.this, getString(R.string.enteroldpwd));
        } else if (newPassword.isEmpty()) {
            Dialogs.showToast(ChangePasswordActivity.this, getString(R.string.enternewpwd));
        } else if (confirmPassword.isEmpty()) {
            Dialogs.showToast(ChangePasswordActivity.this, getString(R.string.enterpassword));
        } else if (!(confirmPassword.equals(newPassword))) {
            Dialogs.showToast(ChangePasswordActivity.this, getString(R.string.passwordmatching));
        } else {
            Dialogs.baseShowProgressDialog(ChangePasswordActivity.this, getString(R.string.loading));
            // The confirmation is checked only here, and just the user ID, old password and new
            // password are sent.
            WebServiceResult.changePasswordService(userId, oldPassword, newPassword);
        }
    }

    public void updatePassword(ChangePasswordProp changePasswordProp) {
        Dialogs.baseHideProgressDialog();
        if (changePasswordProp != null) {
            if (changePasswordProp.getResponse().getStatus() == 1) {
                Dialogs.showToast(ChangePasswordActivity.this, changePasswordProp.getResponse().getData().getMessage());
                // DrawerActivity is started on top without finishing this screen, so back returns
                // here.
                Intent drawerIntent = new Intent(ChangePasswordActivity.this, DrawerActivity.class);
                startActivity(drawerIntent);

            } else if (changePasswordProp.getResponse().getStatus() == -3) {
                Dialogs.showToast(ChangePasswordActivity.this, changePasswordProp.getResponse().getData().getMessage());
            } else {
                Dialogs.showToast(ChangePasswordActivity.this, changePasswordProp.getResponse().getData().getMessage());
            }
        } else {
            // A null result has no server message, so the generic error is shown.
            Dialogs.showToast(ChangePasswordActivity.this, getString(R.string.somethingwrong));
        }
    }

}
