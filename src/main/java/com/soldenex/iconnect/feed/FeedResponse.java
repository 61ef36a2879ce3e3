/*
 * Outer envelope whose data key holds the FeedData; getData returns null if that key is missing.
 */
package com.soldenex.iconnect.feed;

import com.google.gson.annotations.SerializedName;

public class FeedResponse {

    @SerializedName("data")
    private FeedData data;

    public FeedResponse() {
    }

    public FeedData getData() {
        return data;
    }
}
