/*
 * Maps one poll group from JSON, reading only the groupname key.
 */
package com.soldenex.iconnect.api.model.poll;

import com.google.gson.annotations.SerializedName;

public class PollGroup {

    @SerializedName("groupname")
    private String groupName;

    /**
     * 
     * @return
     *     The groupName
     */
    public String getGroupName() {
        return groupName;
    }

}
