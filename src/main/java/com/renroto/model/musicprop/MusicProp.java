package com.renroto.model.musicprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MusicProp {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

}
