package com.renroto.model.categoryexpandedprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryExpandedProp {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

}
