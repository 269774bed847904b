/*
 * Holds one entry of the detail answer's user_course_progress list as its raw "value" string.
 */
package com.renroto.model.bookdetailprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserCourseProgress {

    @SerializedName("value")
    @Expose
    private String value;

    public String getValue() {
        return value;
    }

}
