/*
 * Shows the splash screen, then after a fixed delay opens either the drawer screen or the home
 * screen, depending on a stored login flag. While waiting, it starts an asynchronous request for
 * the Firebase instance token and stores the token in the static tokenid if the request succeeds.
 * It also logs a Base64 SHA hash of each signing certificate of the app package. The delayed
 * navigation is posted on the handler field, which onDestroy clears.
 */
package com.renroto.view.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.renroto.R;
import com.renroto.controller.SharedPref;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashActivity extends AppCompatActivity{
    /**
     * Delay in milliseconds before navigating, so 7000 is seven seconds.
     */
    int SPLASH_TIME_OUT = 7000;
    /**
     * Stays null until the token task succeeds, and a failed task leaves it unchanged, so readers
     * may see null.
     */
    public static String tokenid;
    String isLoggedIn;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, since window features cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                if (task.isSuccessful()) {
                    tokenid=task.getResult().getToken();
                }
            }
        });

        isLoggedIn = SharedPref.getString(this, "loggedin");
        try {

            PackageInfo info = getPackageManager().getPackageInfo(
                    "com.renroto",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Compared ignoring case, so a stored "IsLoggedIn" also opens DrawerActivity; any
                // other value goes to HomeActivity.
                if(isLoggedIn.equalsIgnoreCase("isloggedin")) {
                    Intent i = new Intent(getApplicationContext(), DrawerActivity.class);
                    startActivity(i);
                }
                else {
                    Intent i = new Intent(SplashActivity.this, HomeActivity.class);
                    startActivity(i);
                }
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before the delay ends opens no next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
