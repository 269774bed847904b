package com.renroto.model.categoryexpandedprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("post_title")
    @Expose
    private String postTitle;

    public String getID() {
        return iD;
    }

    public String getImage() {
        return image;
    }

    public String getPostTitle() {
        return postTitle;
    }

}
