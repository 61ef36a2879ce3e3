/*
 * Wraps the JSON data array of posts, with each element deserialized by Gson into a Post.
 */
package com.soldenex.iconnect.api.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostListResponse {

    @SerializedName("data")
    private List<Post> data;

    /**
     *
     * @return
     *     The data
     */
    public List<Post> getData() {
        return data;
    }

}
