/*
 * Collects a group's name, about text, theme, visibility, active flag and member list for
 * serialization. Only the theme can be read back; the rest are set by callers.
 */
package com.soldenex.iconnect.group;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupDetails {
    @SerializedName("about")
    private String about;
    @SerializedName("groupname")
    private String groupName;
    /**
     * Boxed Boolean; left unset it stays null, and Gson by default leaves null fields out of the
     * output.
     */
    @SerializedName("isactive")
    private Boolean isActive;
    @SerializedName("members")
    private List<GroupMember> members;
    @SerializedName("theme")
    private String theme;
    @SerializedName("visibility")
    private String visibility;

    public GroupDetails() {
    }

    public String getTheme() {
        return theme;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show up when Gson
     * writes it.
     */
    public void setMembers(List<GroupMember> members) {
        this.members = members;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }
}
