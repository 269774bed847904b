/*
 * Shows the terms screen with three click targets bound through ButterKnife: the agree button
 * opens sign-up, the terms text opens the web view of the terms, and the back image closes this
 * screen.
 */
package com.renroto.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renroto.R;
import com.renroto.view.custom_controls.TextView_Bold;

public class TermsAndConditionsActivity extends AppCompatActivity {
    @BindView(R.id.clickTermsTV)
    TextView_Bold clickTermsTV;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);
        // Binding must follow setContentView, because the lookups search the inflated layout for
        // clickTermsTV and the click targets.
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @OnClick(R.id.iAgreeBT)
    public void onIAgreeClick()
    {
        // This screen stays on the back stack under sign-up.
        startActivity(new Intent(this,SignUpActivity.class));
    }

    @OnClick(R.id.backIV)
    public void onBackClick()
    {
        finish();
    }
    @OnClick(R.id.clickTermsTV)
    public void onTermsClick()
    {
        startActivity(new Intent(this,WebViewActivity.class));
    }
}
