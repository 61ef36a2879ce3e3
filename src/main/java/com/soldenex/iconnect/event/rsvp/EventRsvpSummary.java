/*
 * Gson target for one event's RSVP tally: the event name and its styling, location, end date, a
 * status string, and yes, no and maybe counts beside a total audience count. Every field has an
 * initializer that stays in place when its key is absent, and the getters expose the values
 * unchanged.
 */
package com.soldenex.iconnect.event.rsvp;

import com.google.gson.annotations.SerializedName;

public class EventRsvpSummary {

    @SerializedName("eventname")
    private String eventname = "";
    @SerializedName("eventnamefile")
    private String eventnamefile = "";
    @SerializedName("eventnamefontcolor")
    private String eventnamefontcolor = "#000000";
    @SerializedName("eventnamefontsize")
    private String eventnamefontsize = "Medium";
    @SerializedName("eventnamefonttype")
    private String eventnamefonttype = "Default";
    @SerializedName("eventnamehtmlcontent")
    private String eventnamehtmlcontent = "";
    @SerializedName("id")
    private Long id = -1l;
    /**
     * Counts default to 0, so a tally missing from the JSON reads as zero; nothing here relates
     * yes, no and maybe to totalaudience.
     */
    @SerializedName("maybe")
    private Long maybe = 0l;
    @SerializedName("no")
    private Long no = 0l;
    /**
     * Unlike EventDetail, the end date defaults to an empty string, so callers must handle "" as
     * well as a date.
     */
    @SerializedName("rsvpenddate")
    private String rsvpenddate = "";
    /**
     * Free text with an empty default; no set of allowed values is enforced here.
     */
    @SerializedName("rsvpstatus")
    private String rsvpstatus = "";
    @SerializedName("totalaudience")
    private Long totalaudience = 0l;
    @SerializedName("location")			                private String location = "";
    @SerializedName("yes")			                private Long yes = 0l;

    public String getEventname() {
        return eventname;
    }

    public String getEventnamefile() {
        return eventnamefile;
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

    public Long getMaybe() {
        return maybe;
    }

    public Long getNo() {
        return no;
    }

    public String getRsvpenddate() {
        return rsvpenddate;
    }

    public String getRsvpstatus() {
        return rsvpstatus;
    }

    public Long getTotalaudience() {
        return totalaudience;
    }

    public String getLocation() {
        return location;
    }

    public Long getYes() {
        return yes;
    }
}
