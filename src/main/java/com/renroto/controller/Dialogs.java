package com.renroto.controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

/**
 * One progress dialog at a time, kept in a static field so that the service callbacks can hide it
 * without a reference to the screen, and plain toasts.
 */
public class Dialogs {

    static ProgressDialog progressDialog;

    public static void baseShowProgressDialog(Context context, String message) {
        baseHideProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    // Safe when no dialog shows.
    public static void baseHideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
