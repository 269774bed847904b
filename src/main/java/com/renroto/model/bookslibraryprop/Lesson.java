package com.renroto.model.bookslibraryprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A book as the lists show it: its id, cover and title.
 */
public class Lesson {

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
