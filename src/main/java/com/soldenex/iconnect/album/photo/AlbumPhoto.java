/*
 * Gson target for one album photo entry, read from its "photo" JSON string.
 */
package com.soldenex.iconnect.album.photo;

import com.google.gson.annotations.SerializedName;

public class AlbumPhoto {

    @SerializedName("photo") private String photo;

    public String getPhoto() {
        return photo;
    }
}
