/*
 * Holds a user's name and thumbnailphoto value as raw strings from JSON; the photo value is not
 * resolved or loaded here.
 */
package com.soldenex.iconnect.feed;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("name")
    private String name;
    @SerializedName("thumbnailphoto")
    private String thumbnailPhoto;

    public UserInfo() {
    }

    public String getName() {
        return name;
    }

    public String getThumbnailPhoto() {
        return thumbnailPhoto;
    }
}
