/*
 * Gson response that holds one photo value, read from the JSON key thumbnailphoto.
 */
package com.soldenex.iconnect.feature.profile.model;

import com.google.gson.annotations.SerializedName;

public class ProfileImageResponse {

    @SerializedName("thumbnailphoto")
    private String thumbnailPhoto;

    public String getThumbnailPhoto() {
        return thumbnailPhoto;
    }

}
