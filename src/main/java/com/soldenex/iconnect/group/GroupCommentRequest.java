/*
 * Write-only body carrying one comment string, written by Gson under the comment key.
 */
package com.soldenex.iconnect.group;

import com.google.gson.annotations.SerializedName;

public class GroupCommentRequest {

    @SerializedName("comment")
    private String comment;

    public void setComment(String comment) {
        this.comment = comment;
    }
}
