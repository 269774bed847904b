/*
 * One category from the categories answer: its term id and display name, both strings; search
 * categories reuse it.
 */
package com.renroto.model.returnallcategoriesprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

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
