/*
 * Holds one restricted group's name, numeric id and theme string from JSON. Any missing key,
 * including "id", leaves its field null.
 */
package com.soldenex.iconnect.groups;

import com.google.gson.annotations.SerializedName;

public class RestrictedGroup {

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
