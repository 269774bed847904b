package com.renroto.controller;

/**
 * Preference file names, preference keys and intent extra keys shared by the screens.
 */
public class Constants {

    public static final String PREF_NAME = "renroto_prefs";
    public static final String PREF_NAME_EMAIL = "renroto_email_prefs";
    public static final String USER_ID = "userId";
    public static final String CATEGOTY_NAME = "categoryName";
    public static final String CATEGORY_ID = "categoryId";
}
