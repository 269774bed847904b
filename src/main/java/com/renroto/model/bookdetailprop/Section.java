/*
 * A titled group of a book's lessons, mapped from "title" and "section_lessons"; the list is null
 * if its key is missing.
 */
package com.renroto.model.bookdetailprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Section {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("section_lessons")
    @Expose
    private List<SectionLesson> sectionLessons;

    public String getTitle() {
        return title;
    }

    public List<SectionLesson> getSectionLessons() {
        return sectionLessons;
    }

}
