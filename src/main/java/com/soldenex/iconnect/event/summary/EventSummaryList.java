/*
 * Wraps the JSON "data" array of event rows; getData returns null if "data" is absent.
 */
package com.soldenex.iconnect.event.summary;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventSummaryList {
    @SerializedName("data") private List<EventSummary> data;

    public List<EventSummary> getData() {
        return data;
    }
}
