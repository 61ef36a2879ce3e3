/*
 * Carries two notification preferences, sound and receive-all, as strings rather than booleans, so
 * any string is accepted here; only setters exist.
 */
package com.soldenex.iconnect.settings;

import com.google.gson.annotations.SerializedName;

public class NotificationSettings {

    @SerializedName("notificationssound")
    private String notificationsSound;
    @SerializedName("receiveallnotifications")
    private String receiveAllNotifications;

    public void setNotificationsSound(String notificationsSound) {
        this.notificationsSound = notificationsSound;
    }

    public void setReceiveAllNotifications(String receiveAllNotifications) {
        this.receiveAllNotifications = receiveAllNotifications;
    }
}
