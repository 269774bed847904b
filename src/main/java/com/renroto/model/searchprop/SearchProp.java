package com.renroto.model.searchprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchProp {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

}
