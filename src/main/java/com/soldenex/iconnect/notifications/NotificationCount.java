/*
 * Reads the single notifications_count value; the constructor sets it to 0, so an absent key
 * yields 0 rather than null.
 */
package com.soldenex.iconnect.notifications;

import com.google.gson.annotations.SerializedName;

public class NotificationCount {

    @SerializedName("notifications_count")
    private Long notificationsCount;

    public NotificationCount() {
        this.notificationsCount = 0L;
    }

    public Long getNotificationsCount() {
        return notificationsCount;
    }
}
