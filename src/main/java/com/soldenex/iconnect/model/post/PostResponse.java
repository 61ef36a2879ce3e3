/*
 * Wraps the list of posts that Gson reads from the JSON key data.
 */
package com.soldenex.iconnect.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostResponse {

    @SerializedName("data")
    private List<Post> data;

    public List<Post> getData() {
        return data;
    }

}
