/*
 * Gson model of a JSON object with four keys. Each @SerializedName maps a JSON key to the field
 * below it, and @Expose marks the field for Gson builders that include only exposed fields. The
 * getters and setters just read and write the fields.
 */
package com.renroto.model.bookslibraryprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * Stays null when the key is absent from the JSON, so callers must check before iterating.
     */
    @SerializedName("allContent")
    @Expose
    private List<AllContent> allContent = null;
    @SerializedName("recently_viewed")
    @Expose
    private RecentlyViewed recentlyViewed;
    @SerializedName("newlyAdded")
    @Expose
    private List<Object> newlyAdded = null;
    @SerializedName("picsForApp")
    @Expose
    private String picsForApp;

    public List<AllContent> getAllContent() {
        return allContent;
    }

    public void setAllContent(List<AllContent> allContent) {
        this.allContent = allContent;
    }

    public RecentlyViewed getRecentlyViewed() {
        return recentlyViewed;
    }

    public void setRecentlyViewed(RecentlyViewed recentlyViewed) {
        this.recentlyViewed = recentlyViewed;
    }

    public List<Object> getNewlyAdded() {
        return newlyAdded;
    }

    public void setNewlyAdded(List<Object> newlyAdded) {
        this.newlyAdded = newlyAdded;
    }

    public String getPicsForApp() {
        return picsForApp;
    }

    public void setPicsForApp(String picsForApp) {
        this.picsForApp = picsForApp;
    }

}
