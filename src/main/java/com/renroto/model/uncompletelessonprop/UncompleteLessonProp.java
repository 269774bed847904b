package com.renroto.model.uncompletelessonprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UncompleteLessonProp {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

}
