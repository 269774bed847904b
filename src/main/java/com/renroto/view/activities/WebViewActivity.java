/*
 * Shows the terms document in a full-screen WebView with JavaScript enabled, loading it through an
 * online document viewer, and keeps later navigation inside the same view.
 */
package com.renroto.view.activities;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.renroto.R;

public class WebViewActivity extends AppCompatActivity {
    WebView termsConditionsWV;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

       termsConditionsWV=findViewById(R.id.termsConditionsWV);
        termsConditionsWV.getSettings().setJavaScriptEnabled(true);
        termsConditionsWV.loadUrl("https://docs.google.com/gview?embedded=true&url=http://www.terms-host.example/wp-content/uploads/2017/05/terms-and-conditions.docx");
        // The client is set after loadUrl, so it applies to links followed from the loaded page.
        termsConditionsWV.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps the link in this WebView rather than handing it to another
                // app.
                view.loadUrl(url);
                return false;
            }
        });
    }
}
