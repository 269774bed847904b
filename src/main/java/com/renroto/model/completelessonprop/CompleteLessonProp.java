package com.renroto.model.completelessonprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompleteLessonProp {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

}
