/*
 * Lesson payload for the player: its ID, an is_completed flag kept as a string, and the attachment
 * arrays read from the key "attactment".
 */
package com.renroto.model.musicprop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("is_completed")
    @Expose
    private String isCompleted;
    @SerializedName("attactment")
    @Expose
    private Attactment attactment;

    public String getID() {
        return iD;
    }

    public String getIsCompleted() {
        return isCompleted;
    }

    public Attactment getAttactment() {
        return attactment;
    }

}
