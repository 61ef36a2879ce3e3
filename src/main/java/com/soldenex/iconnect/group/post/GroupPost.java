/*
 * Gson target for one post in a group: its own id, group id and post id, comment text, a name and
 * photo, an owner flag and the update time as text. Fields have no initializers, so absent keys
 * leave nulls, and the class has only getters, so values stay as parsed.
 */
package com.soldenex.iconnect.group.post;

import com.google.gson.annotations.SerializedName;

public class GroupPost {
    @SerializedName("id") private Long id;
    @SerializedName("groupid") private Long groupid;
    @SerializedName("comment") private String comment;
    @SerializedName("postid") private Long postid;
    @SerializedName("isowner") private Boolean isowner;
    @SerializedName("name") private String name;
    @SerializedName("photo") private String photo;
    @SerializedName("updateddatetime") private String updateddatetime;

    public Long getId() {
        return id;
    }

    public Long getGroupid() {
        return groupid;
    }

    public String getComment() {
        return comment;
    }

    public Long getPostid() {
        return postid;
    }

    public Boolean getIsowner() {
        return isowner;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUpdateddatetime() {
        return updateddatetime;
    }
}
