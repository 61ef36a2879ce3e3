package com.soldenex.iconnect.groups;

import com.google.gson.annotations.SerializedName;

/**
 * One person of a people search, as the recipient pickers read it.
 */
public class ContactItem {

    @SerializedName("id")
    private String id;
    @SerializedName("displayname")
    private String name;
    @SerializedName("thumbnailphoto")
    private String avatarUrl;

    // Getters

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
