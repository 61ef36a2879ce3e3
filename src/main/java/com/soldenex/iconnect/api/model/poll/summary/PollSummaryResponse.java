/*
 * Wraps the JSON data array, with each element becoming a PollSummary; getData returns null when
 * the key is absent.
 */
package com.soldenex.iconnect.api.model.poll.summary;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PollSummaryResponse {

    @SerializedName("data")
    private List<PollSummary> data;

    /**
     * 
     * @return
     *     The data
     */
    public List<PollSummary> getData() {
        return data;
    }

}
