/*
 * A named group of books in the library answer, with its books under "lessons"; the list is null
 * when that key is absent.
 */
package com.renroto.model.bookslibraryprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllContent {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("lessons")
    @Expose
    private List<Lesson> lessons;

    public String getName() {
        return name;
    }

    public List<Lesson> getLessons() {
        return lessons;
    }

}
