package com.renroto.model.searchprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {

    @SerializedName("term_id")
    @Expose
    private String termId;
    @SerializedName("name")
    @Expose
    private String name;

    public String getTermId() {
        return termId;
    }

    public String getName() {
        return name;
    }

}
