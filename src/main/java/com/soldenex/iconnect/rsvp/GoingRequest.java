/*
 * Write-only body holding the going value as a string, not a boolean.
 */
package com.soldenex.iconnect.rsvp;

import com.google.gson.annotations.SerializedName;

public class GoingRequest {

    @SerializedName("going")
    private String going;

    public void setGoing(String going) {
        this.going = going;
    }
}
