/*
 * Shows the about page as HTML in a WebView. onCreateView inflates and binds the layout, keeps the
 * screen on, publishes the fragment through the static instance and calls
 * WebServiceResult.aboutUs(). setHtmlText is the entry point for the result, and callers reach it
 * through getInstance(). onDestroyView clears instance only if it still points here, so a newer
 * fragment's registration stays in place.
 */
package com.renroto.view.fragments;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renroto.R;
import com.renroto.api.WebServiceResult;
import com.renroto.model.aboutusprop.AboutUsProp;

import java.nio.charset.StandardCharsets;

public class AboutUsFragment extends Fragment {

    /**
     * Points at the fragment whose view is live. It is null before the first onCreateView and
     * after that view is destroyed.
     */
    public static AboutUsFragment instance = null;
    View view;
    @BindView(R.id.aboutUsWV)
    WebView aboutUsWV;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_about_us, container, false);
        // Set before the request goes out, so a result can find this fragment through
        // getInstance().
        instance = this;
        ButterKnife.bind(this, view);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        WebServiceResult.aboutUs();

        return view;
    }

    public static AboutUsFragment getInstance() {
        return instance;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (instance == this) {
            instance = null;
        }
    }

    public void setHtmlText(AboutUsProp aboutUsProp) {

        // A null response leaves the WebView unchanged and shows no message. A null getResponse()
        // or post content throws.
        if (aboutUsProp != null) {
            String data = aboutUsProp.getResponse().getPostContent();
            // Base64, so that '#', '%' or '?' in the page are not read as URL syntax.
            aboutUsWV.loadData(Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
        }


    }
}
