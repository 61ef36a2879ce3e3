/*
 * Holds one member's user id under the userid key; GroupDetails lists these in its members field.
 */
package com.soldenex.iconnect.group;

import com.google.gson.annotations.SerializedName;

public class GroupMember {
    
    @SerializedName("userid")
    private String userId;

    public GroupMember() {
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
