/*
 * Wraps the JSON "data" array of GroupSummary entries; null when "data" is missing.
 */
package com.soldenex.iconnect.group.list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupList {
    @SerializedName("data") private List<GroupSummary> data;

    public List<GroupSummary> getData() {
        return data;
    }
}
