package com.renroto.model.supportprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupportProp {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

}
