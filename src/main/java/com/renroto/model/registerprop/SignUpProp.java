package com.renroto.model.registerprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpProp {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

}
