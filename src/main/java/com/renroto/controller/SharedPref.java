/*
 * Static helpers that read and write string values in two private preference files, one named by
 * Constants.PREF_NAME and one by Constants.PREF_NAME_EMAIL. Each call opens the file through the
 * given activity, so every screen in the app sees the same values.
 */
package com.renroto.controller;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {


    public static void setString(Activity activity, String key, String value) {
        SharedPreferences appPrefs = activity.getSharedPreferences(Constants.PREF_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appPrefs.edit();
        prefsEditor.putString(key, value);

        // commit saves the change on the calling thread before returning.
        prefsEditor.commit();

    }

    public static void setEmailPref(Activity activity, String key, String value) {
        SharedPreferences appPrefs = activity.getSharedPreferences(Constants.PREF_NAME_EMAIL,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appPrefs.edit();
        prefsEditor.putString(key, value);

        prefsEditor.commit();

    }


    public static String getString(Activity activity, String key) {

        SharedPreferences appPrefs = activity.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE);
        // A key that was never stored gives "" rather than null.
        return appPrefs.getString(key, "");
    }

    public static String getEmailPref(Activity activity, String key) {
        SharedPreferences appPrefs = activity.getSharedPreferences(Constants.PREF_NAME_EMAIL, Context.MODE_PRIVATE);
        return appPrefs.getString(key, "");
    }


    public static void clear(Activity activity) {

        SharedPreferences appPrefs = activity.getSharedPreferences(Constants.PREF_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appPrefs.edit();

        // Only the PREF_NAME file is emptied, and values saved through setEmailPref remain.
        prefsEditor.clear();

        prefsEditor.commit();

    }
}
