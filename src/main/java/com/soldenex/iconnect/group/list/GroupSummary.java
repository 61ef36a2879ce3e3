/*
 * Gson target for one group in a list: name, id, theme, visibility and owner and member flags. It
 * implements Serializable, so a whole instance can go through Java serialization, since every
 * field is a String, Long or Boolean. Setters for id, name and visibility let code build or adjust
 * an entry without JSON, while the other fields can only come from parsing.
 */
package com.soldenex.iconnect.group.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupSummary implements Serializable {
    @SerializedName("groupname") private String groupname;
    @SerializedName("id") private Long id;
    @SerializedName("iscurrentusermember") private Boolean iscurrentusermember;
    @SerializedName("isowner") private Boolean isowner;
    @SerializedName("theme") private String theme;
    @SerializedName("visibility") private String visibility;

    public String getGroupname() {
        return groupname;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public Long getId() {
        return id;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public Boolean getIscurrentusermember() {
        return iscurrentusermember;
    }

    public Boolean getIsowner() {
        return isowner;
    }

    public String getTheme() {
        return theme;
    }

    public String getVisibility() {
        return visibility;
    }
}
