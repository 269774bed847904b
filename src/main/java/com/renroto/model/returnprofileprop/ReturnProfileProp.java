package com.renroto.model.returnprofileprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReturnProfileProp {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

}
