package com.renroto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The data of the answers that carry a message, and the user's id after log in or sign up.
 */
public class Message {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("id")
    @Expose
    private String id;

    public String getMessage() {
        return message;
    }

    public String getId() {
        return id;
    }

}
