/*
 * Search payload: matching books under post_details and matching categories under categories; each
 * list is null when its key is absent.
 */
package com.renroto.model.searchprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("post_details")
    @Expose
    private List<PostDetail> postDetails;
    @SerializedName("categories")
    @Expose
    private List<Category> categories;

    public List<PostDetail> getPostDetails() {
        return postDetails;
    }

    public List<Category> getCategories() {
        return categories;
    }

}
