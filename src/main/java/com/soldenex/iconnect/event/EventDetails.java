/*
 * Describes one event as read from JSON: name with its font styling, date, time, location, type,
 * id and two RSVP flags. Gson fills it by reflection, and only the name and type can also be set
 * by code.
 */
package com.soldenex.iconnect.event;

import com.google.gson.annotations.SerializedName;

public class EventDetails {

    /**
     * Boxed Booleans: a missing key leaves null, so unboxing getCanRsvpVisible or getIsAlreadyRsvp
     * without a null check throws NullPointerException.
     */
    @SerializedName("canrsvpvisible")
    private Boolean canRsvpVisible;
    /**
     * Date and time stay raw strings; no parsing or format check happens here.
     */
    @SerializedName("eventdate")
    private String eventDate;
    @SerializedName("eventname")
    private String eventName;
    @SerializedName("eventnamefontcolor")
    private String eventNameFontColor;
    @SerializedName("eventnamefontsize")
    private String eventNameFontSize;
    @SerializedName("eventnamefonttype")
    private String eventNameFontType;
    @SerializedName("eventtime")
    private String eventTime;
    @SerializedName("id")
    private Long id;
    @SerializedName("isalreadyrsvp")
    private Boolean isAlreadyRsvp;
    @SerializedName("location")
    private String location;
    @SerializedName("type")
    private String type;

    public Boolean getCanRsvpVisible() {
        return canRsvpVisible;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventNameFontColor() {
        return eventNameFontColor;
    }

    public String getEventNameFontSize() {
        return eventNameFontSize;
    }

    public String getEventNameFontType() {
        return eventNameFontType;
    }

    public String getEventTime() {
        return eventTime;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsAlreadyRsvp() {
        return isAlreadyRsvp;
    }

    public String getLocation() {
        return location;
    }

    public String getType() {
        return type;
    }
}
