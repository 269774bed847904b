package com.renroto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A page of HTML: about us and support.
 */
public class Page {

    @SerializedName("post_content")
    @Expose
    private String postContent;

    public String getPostContent() {
        return postContent;
    }

}
