/*
 * Gson model of a lesson's attachments as three parallel JSON arrays, title, url and
 * length_formatted, read by index; each list is null if its key is absent.
 */
package com.renroto.model.musicprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Attactment {

    @SerializedName("title")
    @Expose
    private List<String> title;
    @SerializedName("url")
    @Expose
    private List<String> url;
    @SerializedName("length_formatted")
    @Expose
    private List<String> length_formatted;

    public List<String> getTitle() {
        return title;
    }

    public List<String> getUrl() {
        return url;
    }

    public List<String> getLength_formatted() {
        return length_formatted;
    }

}
