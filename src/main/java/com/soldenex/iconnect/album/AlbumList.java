/*
 * Wraps the JSON "data" array of albums, which Gson reads into a list of Album.
 */
package com.soldenex.iconnect.album;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlbumList {
    @SerializedName("data") private List<Album> data;

    public List<Album> getData() {
        return data;
    }
}
