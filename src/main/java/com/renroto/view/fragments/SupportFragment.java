/*
 * Shows support text fetched by WebServiceResult.support() and offers two buttons: one returns to
 * DrawerActivity, and the other opens a fixed web address outside the app. The request starts in
 * onCreateView, and setData handles the reply, stripping images from the returned HTML before
 * showing it. The static instance is set in onCreateView and cleared in onDestroyView.
 */
package com.renroto.view.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.renroto.R;
import com.renroto.api.WebServiceResult;
import com.renroto.model.supportprop.SupportProp;
import com.renroto.view.activities.DrawerActivity;
import com.renroto.view.custom_controls.Button_Login;
import com.renroto.view.custom_controls.TextView_Bold;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

@SuppressWarnings("ALL")
public class SupportFragment extends Fragment{
    public static SupportFragment instance = null;
    View view;
    Button_Login donnotSupportBT;
    Button_Login supportBT;
    TextView_Bold supportTV;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_support, container, false);
        instance=SupportFragment.this;
        ButterKnife.bind(SupportFragment.this, view);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        WebServiceResult.support();

        return view;
    }

    //Get Instance Of This Class
    public static SupportFragment getInstance() {
        return instance;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * A null reply leaves the text as it was. Otherwise Jsoup parses the post content into a full
     * document, every img element is removed, and the rendered HTML is trimmed. The regex then
     * drops a double quote at the very start and one at the very end if present, before the result
     * is shown as styled text.
     */
    public void setData(SupportProp api) {
        if (api != null) {
            Document document = Jsoup.parse(api.getResponse().getPostContent());
            document.select("img").remove();

            String html = document.toString();
            html = html.trim();
            html = html.replaceAll("^\"|\"$", "");
            supportTV.setText(Html.fromHtml(html));
        }
    }
    public void doNotSupportClick()
    {
        Intent intent = new Intent(getContext(), DrawerActivity.class);
        startActivity(intent);
    }

    public void supportClick()
    {
        // ACTION_VIEW with an https URI lets the system choose an app that handles the link,
        // rather than naming one.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.paypal.com/cgi-bin/webscr?cmd=_s-xclick&hosted_button_id=YOUR_BUTTON_ID"));
        startActivity(intent);

    }
}
