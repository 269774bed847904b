package com.renroto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An answer's status, a number or a text as the screen compares it, and its data.
 */
public class Response<S, D> {

    @SerializedName("status")
    @Expose
    private S status;
    @SerializedName("data")
    @Expose
    private D data;

    public S getStatus() {
        return status;
    }

    public D getData() {
        return data;
    }

}
