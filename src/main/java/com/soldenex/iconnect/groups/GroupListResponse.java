/*
 * Wraps the "data" array of a group list reply as ContactItem objects; the list is null when the
 * key is absent.
 */
package com.soldenex.iconnect.groups;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupListResponse {

    @SerializedName("data")
    private List<ContactItem> data;

    // Getters

    public List<ContactItem> getData() {
        return data;
    }
}
