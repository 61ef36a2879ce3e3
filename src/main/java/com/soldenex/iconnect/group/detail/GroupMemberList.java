/*
 * Wraps the JSON "data" array of members; getData returns null if "data" is absent.
 */
package com.soldenex.iconnect.group.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupMemberList {
    @SerializedName("data") private List<GroupMember> data;

    public List<GroupMember> getData() {
        return data;
    }
}
