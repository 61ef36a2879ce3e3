/*
 * Splits a groups reply into three lists under the privategroups, publicgroups and
 * restrictedgroups keys, each bound to its own element class. Gson fills each list on its own, so
 * any one of them can be null when its key is missing while the others are populated.
 */
package com.soldenex.iconnect.groups;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupsResponse {

    @SerializedName("privategroups")
    private List<PrivateGroup> privateGroups;

    @SerializedName("publicgroups")
    private List<PublicGroup> publicGroups;

    @SerializedName("restrictedgroups")
    private List<RestrictedGroup> restrictedGroups;

    // Getters

    public List<PrivateGroup> getPrivateGroups() {
        return privateGroups;
    }

    public List<PublicGroup> getPublicGroups() {
        return publicGroups;
    }

    public List<RestrictedGroup> getRestrictedGroups() {
        return restrictedGroups;
    }
}
