/*
 * Wraps the JSON "data" array into AlbumPhoto objects; getData is null if "data" is absent.
 */
package com.soldenex.iconnect.album.photo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlbumPhotoList {
    @SerializedName("data") private List<AlbumPhoto> data;

    public List<AlbumPhoto> getData() {
        return data;
    }
}
