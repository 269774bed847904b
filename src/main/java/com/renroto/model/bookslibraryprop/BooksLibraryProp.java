package com.renroto.model.bookslibraryprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BooksLibraryProp {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

}
