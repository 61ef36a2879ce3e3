/*
 * Pairs a poll category with a deadline string for serialization; it has only setters, so both
 * values are set before Gson writes them.
 */
package com.soldenex.iconnect.poll;

import com.google.gson.annotations.SerializedName;

public class PollSummary {
    @SerializedName("category")
    private String category;
    @SerializedName("deadline")
    private String deadline;

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }
}
