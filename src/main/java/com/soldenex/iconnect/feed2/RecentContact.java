/*
 * Gson fills the five private fields from the JSON keys named in @SerializedName, for example
 * "displayname" into name. The getters only read them back, and a key absent from the JSON leaves
 * its field null.
 */
package com.soldenex.iconnect.feed2;

import com.google.gson.annotations.SerializedName;

/**
 * One person of a people search, as the contact lists read it.
 */
public class RecentContact {

    @SerializedName("id")
    private String id;
    @SerializedName("displayname")
    private String name;
    @SerializedName("mail")
    private String email;
    @SerializedName("thumbnailphoto")
    private String avatarUrl;
    @SerializedName("mobile")
    private String phone;

    // Getters Only

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getPhone() {
        return phone;
    }
}
