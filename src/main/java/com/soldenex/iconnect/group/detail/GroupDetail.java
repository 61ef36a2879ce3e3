/*
 * Gson target for one group's full record: name, about text, theme, visibility, ownership and
 * membership flags, and its members as GroupMember objects read from the nested "members" array.
 * No field has an initializer, so absent keys leave nulls, including a null members list rather
 * than an empty one.
 */
package com.soldenex.iconnect.group.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupDetail {
    @SerializedName("about") private String about;
    @SerializedName("groupname") private String groupname;
    @SerializedName("id") private Long id;
    @SerializedName("iscurrentusermember") private Boolean iscurrentusermember;
    @SerializedName("isowner") private Boolean isowner;
    @SerializedName("members") private List<GroupMember> members;
    @SerializedName("theme") private String theme;
    @SerializedName("visibility") private String visibility;

    public String getAbout() {
        return about;
    }

    public String getGroupname() {
        return groupname;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIscurrentusermember() {
        return iscurrentusermember;
    }

    public Boolean getIsowner() {
        return isowner;
    }

    public List<GroupMember> getMembers() {
        return members;
    }

    public String getTheme() {
        return theme;
    }

    public String getVisibility() {
        return visibility;
    }
}
