package com.renroto.model.loginprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginProp {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

}
