/*
 * Entry i of the three lists describes one attachment, so the lists are read by index together and
 * must stay the same length. Each starts as an empty list; the setters store the list they are
 * given, so later changes to that list show here.
 */
package com.renroto.model.mediaprop;

import java.util.ArrayList;
import java.util.List;

/**
 * The lesson's attachments as the player uses them: parallel lists of titles, URLs and lengths.
 */
public class MediaProp {

    private List<String> titles = new ArrayList<>();
    private List<String> urls = new ArrayList<>();
    private List<String> timings = new ArrayList<>();

    public List<String> getTitles() {
        return titles;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public List<String> getTimings() {
        return timings;
    }

    public void setTimings(List<String> timings) {
        this.timings = timings;
    }
}
