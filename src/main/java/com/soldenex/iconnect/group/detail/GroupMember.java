/*
 * Gson target for one group member: name, thumbnail photo, user id and owner flag. Initializers
 * give false and empty strings, so absent keys read as those values instead of null.
 */
package com.soldenex.iconnect.group.detail;

import com.google.gson.annotations.SerializedName;

public class GroupMember
{
	@SerializedName(value = "isowner") private Boolean isowner = false;
	@SerializedName(value = "name") private String name = "";
	@SerializedName(value = "thumbnailphoto") private String thumbnailphoto = "";
	@SerializedName(value = "userid") private String userid = "";

    public Boolean getIsowner() {
        return isowner;
    }

    public String getName() {
        return name;
    }

    public String getThumbnailphoto() {
        return thumbnailphoto;
    }

    public String getUserid() {
        return userid;
    }

}
