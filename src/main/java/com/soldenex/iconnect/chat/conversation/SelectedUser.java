/*
 * Holds a user's name and thumbnail photo string from a conversation reply, read by Gson from the
 * "name" and "thumbnailphoto" keys.
 */
package com.soldenex.iconnect.chat.conversation;

import com.google.gson.annotations.SerializedName;

public class SelectedUser {

    @SerializedName("name")
    private String name;

    @SerializedName("thumbnailphoto")
    private String thumbnailPhoto;

    // Getters Only

    public String getName() {
        return name;
    }

    public String getThumbnailPhoto() {
        return thumbnailPhoto;
    }
}
