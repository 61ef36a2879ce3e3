/*
 * Read-only pair of a group name and numeric id filled from JSON; a missing id stays null.
 */
package com.soldenex.iconnect.event;

import com.google.gson.annotations.SerializedName;

public class EventGroup {

    @SerializedName("groupname")
    private String groupName;
    @SerializedName("id")
    private Long id;

    public EventGroup() {
    }

    public String getGroupName() {
        return groupName;
    }

    public Long getId() {
        return id;
    }
}
