/*
 * Wraps the "data" array of a notifications reply as Notification2 objects, null when the key is
 * absent.
 */
package com.soldenex.iconnect.notifications;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationList {

    @SerializedName("data")
    private List<Notification2> data;

    // Getters Only

    public List<Notification2> getData() {
        return data;
    }
}
