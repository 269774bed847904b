/*
 * Signed-out start screen that routes to login, sign-up and sample books, and runs a Facebook
 * login whose profile signs the user in on the web service. On success the profile's email and
 * names go to loginServiceHome with an empty password. checkvalidation takes the answer, hides the
 * progress dialog and, on status "1", stores the login flags and user id, then opens
 * DrawerActivity and closes itself. Facebook results arrive in onActivityResult and must be passed
 * on to callbackManager, or the registered callback never fires. The activity keeps itself in a
 * static field, which onDestroy clears only while it still points here.
 */
package com.renroto.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.renroto.R;
import com.renroto.api.WebServiceResult;
import com.renroto.controller.Constants;
import com.renroto.controller.Dialogs;
import com.renroto.controller.SharedPref;
import com.renroto.model.loginprop.LoginProp;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Signed-out start screen: log in, sign up, the sample books, or continue with Facebook, whose
 * profile signs the user in on the web service (type "social").
 */
public class HomeActivity extends AppCompatActivity {

    public static HomeActivity instance;
    CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        instance = this;
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Initialises the SDK before the CallbackManager and LoginManager are used.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The email and names come from the signed-in Facebook profile.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject profile, GraphResponse response) {
                        // A null profile means the Graph request failed; it returns before the
                        // progress dialog is shown.
                        if (profile == null) {
                            Dialogs.showToast(HomeActivity.this, getString(R.string.somethingwrong));
                            return;
                        }
                        Dialogs.baseShowProgressDialog(HomeActivity.this, getString(R.string.loading));
                        // optString returns an empty string for a missing field, so a profile
                        // without an email still sends a request, with an empty email.
                        WebServiceResult.loginServiceHome(profile.optString("email"), "", "social",
                                profile.optString("first_name"), profile.optString("last_name"), SplashActivity.tokenid);
                    }
                });
                Bundle parameters = new Bundle();
                // Requests only the three fields that onCompleted reads.
                parameters.putString("fields", "email,first_name,last_name");
                request.setParameters(parameters);
                request.executeAsync();
            }

            // A cancelled login does nothing and shows no message.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                Dialogs.showToast(HomeActivity.this, getString(R.string.somethingwrong));
            }
        });
    }

    public static HomeActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    public void onLoginClick() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    public void onSignUpClick() {
        startActivity(new Intent(this, SignUpActivity.class));
    }

    public void onSampleBooksClick() {
        startActivity(new Intent(this, SampleBooksActivity.class));
    }

    public void onFacebookClick() {
        // Starts the Facebook flow; its result returns through onActivityResult to the callback
        // registered in onCreate.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void checkvalidation(LoginProp loginProp) {
        Dialogs.baseHideProgressDialog();
        if (loginProp != null) {
            // Success is the text "1", compared ignoring case.
            if (loginProp.getResponse().getStatus().equalsIgnoreCase("1")) {
                // Marks the user as logged in through the social path and stores the user id under
                // Constants.USER_ID.
                SharedPref.setString(HomeActivity.this, "loggedin", "isloggedin");
                SharedPref.setString(HomeActivity.this, "Login", "loginSocial");
                SharedPref.setString(HomeActivity.this, Constants.USER_ID, loginProp.getResponse().getData().getId());
                startActivity(new Intent(HomeActivity.this, DrawerActivity.class));
                // finish removes this screen, so Back from the drawer does not return to it.
                finish();
            } else {
                Dialogs.showToast(HomeActivity.this, loginProp.getResponse().getData().getMessage());
            }
        } else {
            Dialogs.showToast(HomeActivity.this, getString(R.string.somethingwrong));
        }
    }
}
