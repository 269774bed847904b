package com.renroto.model.returnallcategoriesprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Returnallcategoriesprop {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

}
