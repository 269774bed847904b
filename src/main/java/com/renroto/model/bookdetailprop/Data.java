/*
 * Gson model of one book's detail: its title, description, cover image, guid, a coming-soon flag,
 * its sections with their lessons, and the user's progress entries. All values stay the strings
 * the service sends. A list is null when its key is absent from the JSON.
 */
package com.renroto.model.bookdetailprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("coming_soon")
    @Expose
    private String comingSoon;
    @SerializedName("post_title")
    @Expose
    private String postTitle;
    @SerializedName("course_desc")
    @Expose
    private String courseDesc;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("guid")
    @Expose
    private String guid;
    @SerializedName("sections")
    @Expose
    private List<Section> sections;
    /**
     * A list of value entries, not a single number.
     */
    @SerializedName("user_course_progress")
    @Expose
    private List<UserCourseProgress> userCourseProgress;

    public String getComingSoon() {
        return comingSoon;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public String getCourseDesc() {
        return courseDesc;
    }

    public String getImage() {
        return image;
    }

    public String getGuid() {
        return guid;
    }

    public List<Section> getSections() {
        return sections;
    }

    public List<UserCourseProgress> getUserCourseProgress() {
        return userCourseProgress;
    }

}
