/*
 * Gson target for one album: name, cover photo, details and id, each read from the matching JSON
 * key.
 */
package com.soldenex.iconnect.album;

import com.google.gson.annotations.SerializedName;

public class Album {

    @SerializedName("albumname") private String albumname;
    @SerializedName("coverphoto") private String coverphoto;
    @SerializedName("details") private String details;
    /**
     * Fields have no initializers, so any key absent from the JSON leaves its field null.
     */
    @SerializedName("id") private Long id;

    public String getAlbumname() {
        return albumname;
    }

    public String getCoverphoto() {
        return coverphoto;
    }

    public String getDetails() {
        return details;
    }

    public Long getId() {
        return id;
    }
}
