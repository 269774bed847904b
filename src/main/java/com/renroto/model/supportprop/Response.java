package com.renroto.model.supportprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("post_content")
    @Expose
    private String postContent;

    public String getPostContent() {
        return postContent;
    }

}
