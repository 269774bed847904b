package com.renroto.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit once. The base URL is the system property "renroto.baseUrl", by default the
 * web service replacement on this machine. Answers reach the screens on the main thread.
 */
public class WebServiceConnection {

    public static final String BASE_URL_PROPERTY = "renroto.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://localhost:8089/";

    private static WebServiceConnection instance;
    WebServiceHolder holder;

    private WebServiceConnection() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        holder = retrofit.create(WebServiceHolder.class);
    }

    public static synchronized WebServiceConnection getInstance() {
        if (instance == null) {
            instance = new WebServiceConnection();
        }
        return instance;
    }
}
