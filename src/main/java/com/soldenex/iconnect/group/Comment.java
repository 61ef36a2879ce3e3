/*
 * One comment string under the comment key; unlike GroupCommentRequest it can be read back as well
 * as set.
 */
package com.soldenex.iconnect.group;

import com.google.gson.annotations.SerializedName;

public class Comment {

    @SerializedName("comment")
    private String comment;

    public Comment() {
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
