/*
 * Generic root that Gson fills from the top-level "response" key; each subclass fixes R to one
 * answer's type.
 */
package com.renroto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The root of every answer: {"response": ...}.
 */
public class Prop<R> {

    @SerializedName("response")
    @Expose
    private R response;

    public R getResponse() {
        return response;
    }

}
