package com.renroto.model.getintouchprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetInTouchProp {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

}
