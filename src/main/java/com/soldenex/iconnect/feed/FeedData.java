/*
 * Groups the parts of a feed payload: a list of FeedItem entries under config, one thought, the
 * user's info and mood. Any part missing from the JSON is left null, including the list.
 */
package com.soldenex.iconnect.feed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedData {

    @SerializedName("config")
    private List<FeedItem> config;
    @SerializedName("thought")
    private ThoughtItem thought;
    @SerializedName("user")
    private UserInfo user;
    @SerializedName("usermood")
    private UserMood userMood;

    public FeedData() {
    }

    public List<FeedItem> getConfig() {
        return config;
    }

    public ThoughtItem getThought() {
        return thought;
    }

    public UserInfo getUser() {
        return user;
    }

    public UserMood getUserMood() {
        return userMood;
    }
}
