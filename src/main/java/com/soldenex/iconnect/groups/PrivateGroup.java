/*
 * Holds one private group's name, numeric id and theme string as read by Gson. The boxed Long id
 * is null if the "id" key is missing.
 */
package com.soldenex.iconnect.groups;

import com.google.gson.annotations.SerializedName;

public class PrivateGroup {

    @SerializedName("groupname")
    private String groupName;

    @SerializedName("id")
    private Long id;

    @SerializedName("theme")
    private String theme;

    // Getters

    public String getGroupName() {
        return groupName;
    }

    public Long getId() {
        return id;
    }

    public String getTheme() {
        return theme;
    }
}
