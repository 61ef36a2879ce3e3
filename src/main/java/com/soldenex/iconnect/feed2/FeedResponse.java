/*
 * Wraps the "data" array of a feed reply as a list of RecentContact, null when the key is absent.
 */
package com.soldenex.iconnect.feed2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedResponse {

    @SerializedName("data")
    private List<RecentContact> data;

    // Getters Only

    public List<RecentContact> getData() {
        return data;
    }
}
