/*
 * Shows the terms screen, whose single clickable text opens WebViewActivity through onTermsClick.
 * onCreateView inflates and binds the layout and keeps the activity window's screen on.
 */
package com.renroto.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.renroto.R;
import com.renroto.view.activities.WebViewActivity;
import com.renroto.view.custom_controls.TextView_Bold;

public class TermsAndConditionsFragment extends Fragment{
    public static TermsAndConditionsFragment instance = null;
    View view;
    TextView_Bold clickTermsTV;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_terms_and_conditions, container, false);
        ButterKnife.bind(TermsAndConditionsFragment.this, view);
        // The flag goes on the activity window and nothing in this class clears it, so it outlasts
        // this fragment.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return view;
    }

    //Get Instance Of This Class
    public static TermsAndConditionsFragment getInstance() {
        return instance;
    }

    /**
     * Starts WebViewActivity with no extras, so what it shows is decided by that activity alone.
     */
    public void onTermsClick()
    {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        startActivity(intent);
    }

}
