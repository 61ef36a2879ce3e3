/*
 * Holds the two notification preference values from JSON as strings, exactly as sent. Nothing here
 * parses them into booleans or checks their values.
 */
package com.soldenex.iconnect.api.model.settings;

import com.google.gson.annotations.SerializedName;

public class NotificationSettings {

    @SerializedName("notificationssound")
    private String notificationsSound;
    @SerializedName("receiveallnotifications")
    private String receiveAllNotifications;

    /**
     * @return The notificationsSound
     */
    public String getNotificationsSound() {
        return notificationsSound;
    }

    /**
     * @return The receiveAllNotifications
     */
    public String getReceiveAllNotifications() {
        return receiveAllNotifications;
    }

}
