/*
 * One lesson row in a section: its id, post id and title, all kept as strings.
 */
package com.renroto.model.bookdetailprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SectionLesson {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("post_id")
    @Expose
    private String postId;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * A string, not a boolean, so callers must compare its text.
     */
    @SerializedName("is_completed")
    @Expose
    private String isCompleted;

    public String getId() {
        return id;
    }

    public String getPostId() {
        return postId;
    }

    public String getTitle() {
        return title;
    }

    public String getIsCompleted() {
        return isCompleted;
    }

}
