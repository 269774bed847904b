/*
 * Shows the signed-in user's profile for editing. onCreateView binds the views, and getData then
 * reads the stored user id and login type and requests the profile. setData handles the profile
 * reply: it fills the fields and locks the email. The update button sends only the first and last
 * names, and updateProfile handles that reply. Each request shows a progress dialog that the
 * matching reply hides, and the static instance lives from onCreateView to onDestroyView.
 */
package com.renroto.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.renroto.model.returnprofileprop.ReturnProfileProp;
import com.renroto.model.updateprofileprop.UpdateProfileProp;
import com.renroto.view.activities.ChangePasswordActivity;
import com.renroto.view.activities.DrawerActivity;
import com.renroto.view.custom_controls.Button_Login;
import com.renroto.view.custom_controls.Edittext_Simple;
import com.renroto.view.custom_controls.TextView_Simple;

public class MyAccount extends Fragment{
    /**
     * Set on each onCreateView so web service callbacks reach the fragment through getInstance(),
     * and cleared when its views are destroyed.
     */
    public static MyAccount instance = null;
    View view;
    Edittext_Simple firstNameET;
    Edittext_Simple lastNameET;
    Edittext_Simple emailAddressET;
    TextView_Simple changePasswordTV;
    Button_Login updateBT;
    String userId,firstName,lastName,login;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_update_profile, container, false);
        instance=MyAccount.this;
        ButterKnife.bind(MyAccount.this, view);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Runs after ButterKnife.bind on purpose. Setting a click listener makes a view clickable,
        // so if binding came later it would undo the setClickable(false) calls in getData.
        getData();
        return view;
    }

    //Get Instance Of This Class
    public static MyAccount getInstance() {
        return instance;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared reference only while it still points here, so a newer instance keeps
        // its own.
        if (instance == this) {
            instance = null;
        }
    }
    private void getData() {
        userId = SharedPref.getString(getActivity(), Constants.USER_ID);
        Log.d("userid----------", userId);

        login= SharedPref.getString(getActivity(), "Login");
        // For the "loginSocial" login type, both the change-password text and the update button
        // stop taking clicks. Any other stored value makes them clickable.
        if(login.equalsIgnoreCase("loginSocial")){
            changePasswordTV.setClickable(false);
            updateBT.setClickable(false);
        }
        else {
            changePasswordTV.setClickable(true);
            updateBT.setClickable(true);
        }

        implementService();
    }
    private void implementService() {
        Dialogs.baseShowProgressDialog(getActivity(), getString(R.string.loading));
        WebServiceResult.returnProfileService(userId);
    }
    /**
     * Hides the dialog that implementService showed, then compares the status as the string "1".
     * The email field is filled but disabled, and onUpdateButtonClick never reads it, so it is
     * shown but never sent.
     */
    public void setData(ReturnProfileProp api) {
        Dialogs.baseHideProgressDialog();
        if (api != null) {
            if (api.getResponse().getStatus().equalsIgnoreCase("1")) {
                //Sets the first name again via append so the cursor ends up after the text
                firstNameET.setText(api.getResponse().getData().getFirstName());
                firstNameET.setText("");
                firstNameET.append(api.getResponse().getData().getFirstName());
                lastNameET.setText(api.getResponse().getData().getLastName());
                emailAddressET.setText(api.getResponse().getData().getUserEmail());
                emailAddressET.setEnabled(false);
            } else {
                Dialogs.showToast(getActivity(), getString(R.string.somethingwrong));
            }
        } else {
            Dialogs.showToast(getActivity(), getString(R.string.somethingwrong));
        }
    }
    /**
     * Trims both names and stops at the first empty one with a toast, so a first name of "  "
     * reports only that field. Otherwise it shows the loading dialog and sends the stored user id
     * with the two names.
     */
    public void onUpdateButtonClick() {
        firstName = firstNameET.getText().toString().trim();
        lastName = lastNameET.getText().toString().trim();
        if (firstName.isEmpty()) {
            Dialogs.showToast(getActivity(), getString(R.string.enterfirstname));
        } else if (lastName.isEmpty()) {
            Dialogs.showToast(getActivity(), getString(R.string.enterlastname));
        } else {
            Dialogs.baseShowProgressDialog(getActivity(), getString(R.string.loading));
            WebServiceResult.updateProfileService(userId, firstName, lastName);
        }
    }
    public void onChangePasswordClick() {
        Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
        startActivity(intent);
    }
    /**
     * Hides the dialog from onUpdateButtonClick. Status "1" shows the server message and opens
     * DrawerActivity, any other status shows the server message and stays here, and a null reply
     * shows the generic error.
     */
    public void updateProfile(UpdateProfileProp api) {
        Dialogs.baseHideProgressDialog();
        if (api != null) {
            if (api.getResponse().getStatus().equalsIgnoreCase("1")) {
                Dialogs.showToast(getActivity(), api.getResponse().getData().getMessage());
                Intent intent = new Intent(getActivity(), DrawerActivity.class);
                startActivity(intent);

            } else {
                Dialogs.showToast(getActivity(), api.getResponse().getData().getMessage());
            }
        } else {
            Dialogs.showToast(getActivity(), getString(R.string.somethingwrong));
        }
    }
}
