/*
 * Runs a contact form of name, email and message. onCreateView binds the views and asks
 * WebServiceResult for the stored user's profile, and setProfileData uses that reply to prefill
 * the name and email. The send click validates the form and starts the send request, and
 * sendMessage handles its reply. The static instance is set in onCreateView, cleared in
 * onDestroyView, and exposed through getInstance().
 */
package com.renroto.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.renroto.R;
import com.renroto.api.WebServiceResult;
import com.renroto.controller.Constants;
import com.renroto.controller.Dialogs;
import com.renroto.controller.SharedPref;
import com.renroto.model.getintouchprop.GetInTouchProp;
import com.renroto.model.returnprofileprop.ReturnProfileProp;
import com.renroto.view.activities.DrawerActivity;
import com.renroto.view.custom_controls.Edittext_Simple;

@SuppressWarnings("ALL")
public class GetInTouch extends Fragment {
    /**
     * Set on each onCreateView so web service callbacks reach the fragment through getInstance();
     * it holds the last created instance until its views are destroyed.
     */
    public static GetInTouch instance=null;
    View view;
    Edittext_Simple nameET;
    Edittext_Simple emailAddressET;
    Edittext_Simple messageET;
    String name,emailAddress,message,userId;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_get_in_touch, container, false);
        instance=GetInTouch.this;
        ButterKnife.bind(GetInTouch.this, view);
        // The flag is added to the activity's window and nothing in this class clears it, so the
        // screen stays on after this fragment is gone.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        userId = SharedPref.getString(getActivity(), Constants.USER_ID);
        WebServiceResult.returnProfileDetailGetInTouch(userId);
        return view;
    }

    //Get Instance Of This Class
    public static GetInTouch getInstance() {
        return instance;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared reference only while it still points here, so a newer instance that
        // registered first keeps its registration.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Checks the trimmed inputs in order and stops at the first failure with one toast. A name of
     * "  " trims to empty, so only the name toast shows, even if the email is bad too. The
     * progress dialog is shown and the request sent only when all checks pass.
     */
    public void onSendMessageClick() {
        name = nameET.getText().toString().trim();
        emailAddress = emailAddressET.getText().toString().trim();
        message = messageET.getText().toString().trim();

        if (name.isEmpty()) {
            Dialogs.showToast(getContext(), getString(R.string.enteraname));
        } else if (emailAddress.isEmpty()) {
            Dialogs.showToast(getContext(), getString(R.string.enteremail));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
            Dialogs.showToast(getContext(), getString(R.string.emailformat));
        } else if (message.isEmpty()) {
            Dialogs.showToast(getContext(), getString(R.string.entermessage));
        } else {
            Dialogs.baseShowProgressDialog(getContext(), getString(R.string.loading));
            WebServiceResult.getInTouchService(name, emailAddress, message);
        }
    }
    /**
     * Hides the progress dialog from onSendMessageClick first. Status 1 shows the server message
     * and opens DrawerActivity, and status -2 shows the message and stays on the form. Any other
     * status shows nothing, and a null reply shows the generic error.
     */
    public void sendMessage(GetInTouchProp api) {
        Dialogs.baseHideProgressDialog();
        if (api != null) {
            if (api.getResponse().getStatus() == 1) {
                Dialogs.showToast(getContext(),api.getResponse().getData().getMessage());
                Intent intent = new Intent(getContext(), DrawerActivity.class);
                startActivity(intent);
            } else if (api.getResponse().getStatus() == -2) {
                Dialogs.showToast(getContext(),api.getResponse().getData().getMessage());
            }
        } else {
            Dialogs.showToast(getContext(), getString(R.string.somethingwrong));
        }
    }

    /**
     * Prefills the form from the profile reply. No progress dialog was shown for this request, so
     * none is hidden, and the status is compared as the string "1", unlike the integer in
     * sendMessage.
     */
    public void setProfileData(ReturnProfileProp api) {
        if (api!= null) {
            if (api.getResponse().getStatus().equalsIgnoreCase("1")) {
                //Sets the name again via append so the cursor ends up after the text
                nameET.setText(api.getResponse().getData().getFirstName());
                nameET.setText("");
                nameET.append(api.getResponse().getData().getFirstName());
                emailAddressET.setText(api.getResponse().getData().getUserEmail());
            } else {
                Dialogs.showToast(getActivity(), getString(R.string.somethingwrong));
            }
        } else {
            Dialogs.showToast(getActivity(), getString(R.string.somethingwrong));
        }
    }
}
