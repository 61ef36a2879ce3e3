/*
 * Holds the name and thumbnail photo string of one user listed in an Endorsement, read by Gson
 * from "name" and "thumbnailphoto".
 */
package com.soldenex.iconnect.endorsements;

import com.google.gson.annotations.SerializedName;

public class EndorsedUser {

    @SerializedName("name")
    private String name;

    @SerializedName("thumbnailphoto")
    private String thumbnailPhoto;

    // Getters Only

    public String getName() {
        return name;
    }

    public String getThumbnailPhoto() {
        return thumbnailPhoto;
    }
}
