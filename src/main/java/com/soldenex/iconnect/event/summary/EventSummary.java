/*
 * Gson target for one row of an event list: name and its font styling, date, time, location, id
 * and flags for RSVP and editing. Fields have no initializers, so any key missing from the JSON
 * leaves its field null.
 */
package com.soldenex.iconnect.event.summary;

import com.google.gson.annotations.SerializedName;

public class EventSummary {
    /**
     * Unboxing getEnablersvp or getIseditable into a boolean throws NullPointerException when the
     * key was absent.
     */
    @SerializedName("enablersvp") private Boolean enablersvp;
    @SerializedName("eventdate") private String eventdate;
    @SerializedName("eventname") private String eventname;
    @SerializedName("eventnamefontcolor") private String eventnamefontcolor;
    @SerializedName("eventnamefontsize") private String eventnamefontsize;
    @SerializedName("eventnamefonttype") private String eventnamefonttype;
    @SerializedName("eventtime") private String eventtime;
    @SerializedName("id") private Long id;
    @SerializedName("iseditable") private Boolean iseditable;
    @SerializedName("location") private String location;

    public Boolean getEnablersvp() {
        return enablersvp;
    }

    public String getEventdate() {
        return eventdate;
    }

    public String getEventname() {
        return eventname;
    }

    public String getEventnamefontcolor() {
        return eventnamefontcolor;
    }

    public String getEventnamefontsize() {
        return eventnamefontsize;
    }

    public String getEventnamefonttype() {
        return eventnamefonttype;
    }

    public String getEventtime() {
        return eventtime;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIseditable() {
        return iseditable;
    }

    public String getLocation() {
        return location;
    }
}
