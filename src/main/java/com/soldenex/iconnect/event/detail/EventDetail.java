/*
 * Gson target for one event's detail record: name and details text with their file and font
 * styling, date and time, location, owning group, RSVP end date and time, and status flags. Every
 * field has an initializer, and Gson builds the object through the implicit no-arg constructor
 * before filling fields, so keys missing from the JSON keep those defaults. Getters return stored
 * values unchanged. Only the name and details styling fields have setters, so callers can change
 * those after parsing while everything else stays as read.
 */
package com.soldenex.iconnect.event.detail;

import com.google.gson.annotations.SerializedName;

public class EventDetail {

    /**
     * getEnablersvp returns false, not null, when the JSON omits this key.
     */
    @SerializedName("enablersvp")
    private Boolean enablersvp = false;

    /**
     * Dates are kept as text and nothing here parses or checks them, so callers must cope with
     * whatever shape the JSON sends, falling back to "01/01/1970" when the key is absent.
     */
    @SerializedName("eventdate")
    private String eventdate = "01/01/1970";

    @SerializedName("eventdetails")
    private String eventdetails = "";

    @SerializedName("eventdetailsfile")
    private String eventdetailsfile = "";

    /**
     * Colors are plain strings such as the default "#000000"; nothing checks that a JSON value has
     * that form.
     */
    @SerializedName("eventdetailsfontcolor")
    private String eventdetailsfontcolor = "#000000";

    /**
     * Size and type are free text; the defaults "Medium" and "Default" apply only when the key is
     * absent.
     */
    @SerializedName("eventdetailsfontsize")
    private String eventdetailsfontsize = "Medium";

    @SerializedName("eventdetailsfonttype")
    private String eventdetailsfonttype = "Default";

    @SerializedName("eventdetailshtmlcontent")
    private String eventdetailshtmlcontent = "";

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

    /**
     * Time is also unparsed text, defaulting to "00:00 AM" when absent, and is stored apart from
     * eventdate, so callers must join the two themselves.
     */
    @SerializedName("eventtime")
    private String eventtime = "00:00 AM";

    /**
     * Ids default to -1 rather than null, so getGroupid and getId give -1 when the key is missing,
     * and callers comparing ids must allow for that value.
     */
    @SerializedName("groupid")
    private Long groupid = -1l;

    @SerializedName("groupname")
    private String groupname = "";

    @SerializedName("id")
    private Long id = -1l;

    @SerializedName("isactive")
    private Boolean isactive = true;

    /**
     * These status flags default to false and have no setters, so they stay as parsed.
     */
    @SerializedName("isalreadyresponded")
    private Boolean isalreadyresponded = false;

    @SerializedName("iseventclosed")
    private Boolean iseventclosed = false;

    @SerializedName("isrsvpclosed")
    private Boolean isrsvpclosed = false;

    @SerializedName("location")
    private String location = "";

    /**
     * The RSVP end date and end time are two separate strings with the same defaults as eventdate
     * and eventtime; combining them into one moment is left to callers.
     */
    @SerializedName("rsvpenddate")
    private String rsvpenddate = "01/01/1970";

    @SerializedName("rsvpendtime")
    private String rsvpendtime = "00:00 AM";

    @SerializedName("totalnoofgroupmembers")
    private Long totalnoofgroupmembers = 0l;

    @SerializedName("updateddatetime")
    private String updateddatetime = "01/01/1970";

    public Boolean getEnablersvp() {
        return enablersvp;
    }

    /**
     * Each setter replaces one field without validation; passing null stores null, which the
     * matching getter then returns instead of the default.
     */
    public void setEventdetails(String eventdetails) {
        this.eventdetails = eventdetails;
    }

    public String getEventdate() {
        return eventdate;
    }

    public void setEventdetailsfile(String eventdetailsfile) {
        this.eventdetailsfile = eventdetailsfile;
    }

    public String getEventdetails() {
        return eventdetails;
    }

    public void setEventdetailsfontcolor(String eventdetailsfontcolor) {
        this.eventdetailsfontcolor = eventdetailsfontcolor;
    }

    public String getEventdetailsfile() {
        return eventdetailsfile;
    }

    public void setEventdetailsfontsize(String eventdetailsfontsize) {
        this.eventdetailsfontsize = eventdetailsfontsize;
    }

    public String getEventdetailsfontcolor() {
        return eventdetailsfontcolor;
    }

    public void setEventdetailsfonttype(String eventdetailsfonttype) {
        this.eventdetailsfonttype = eventdetailsfonttype;
    }

    public String getEventdetailsfontsize() {
        return eventdetailsfontsize;
    }

    /**
     * Like the details setters, this stores the given value as is, null included.
     */
    public void setEventname(String eventname) {
        this.eventname = eventname;
    }

    public String getEventdetailsfonttype() {
        return eventdetailsfonttype;
    }

    public void setEventnamefile(String eventnamefile) {
        this.eventnamefile = eventnamefile;
    }

    public String getEventname() {
        return eventname;
    }

    public void setEventnamefontcolor(String eventnamefontcolor) {
        this.eventnamefontcolor = eventnamefontcolor;
    }

    public String getEventnamefile() {
        return eventnamefile;
    }

    public void setEventnamefontsize(String eventnamefontsize) {
        this.eventnamefontsize = eventnamefontsize;
    }

    public String getEventnamefontcolor() {
        return eventnamefontcolor;
    }

    public void setEventnamefonttype(String eventnamefonttype) {
        this.eventnamefonttype = eventnamefonttype;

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

    public Long getGroupid() {
        return groupid;
    }

    public String getGroupname() {
        return groupname;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsalreadyresponded() {
        return isalreadyresponded;
    }

    public Boolean getIseventclosed() {
        return iseventclosed;
    }

    public Boolean getIsrsvpclosed() {
        return isrsvpclosed;
    }

    public String getLocation() {
        return location;
    }

    public String getRsvpenddate() {
        return rsvpenddate;
    }

    public String getRsvpendtime() {
        return rsvpendtime;
    }
}
