/*
 * Stores and reads the signed-in user's session values in the app's default SharedPreferences,
 * using one key per value. Every setter writes through apply, which updates memory at once and
 * saves to disk in the background, so a getter called right after sees the new value. When a key
 * was never written, getters fall back to defaults: empty strings, true for both notification
 * switches, and false for the launch flag and the admin role. The user id is not stored
 * separately; it is parsed from the token.
 */
package com.soldenex.iconnect.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Saves information like user token user id, user name etc using shared preferences
 */
public class SessionManager {

    private SharedPreferences prefs;

    /**
     * Any code that asks for the default preferences gets this same file, so these keys must not
     * clash with keys written elsewhere.
     */
    public SessionManager(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static final String SESSION_USER_TOKEN = "SESSION_USER_TOKEN";
    private static final String SESSION_USER_IMAGE_URL = "SESSION_USER_IMAGE_URL";
    private static final String MESSAGING_TO_USER_ID = "MESSAGING_TO_USER_ID";
    private static final String SESSION_USER_NAME = "SESSION_USER_NAME";
    private static final String SESSION_USER_ROLE = "SESSION_USER_ROLE";
    private static final String SESSION_USER_DESIGNATION = "SESSION_USER_DESIGNATION";
    private static final String SESSION_DIGI_OFFICE_LAUNCH = "SESSION_DIGI_OFFICE_LAUNCH";
    private static final String SESSION_IS_NOTIFICATION_ENABLED = "SESSION_IS_NOTIFICATION_ENABLED";
    private static final String SESSION_IS_NOTIFICATION_SOUND_ENABLED = "SESSION_IS_NOTIFICATION_SOUND_ENABLED";
    private static final String SESSION_USER_ONLINE_STATUS = "SESSION_USER_ONLINE_STATUS";

    public String getUserToken() {
        return prefs.getString(SESSION_USER_TOKEN, "");
    }

    public void setUserToken(String token) {
        prefs.edit().putString(SESSION_USER_TOKEN, token).apply();
    }

    public void setOnlineStatus(String isOnline) {
        prefs.edit().putString(SESSION_USER_ONLINE_STATUS, isOnline).apply();
    }

    public String getOnlineStatus() {
        return prefs.getString(SESSION_USER_ONLINE_STATUS, "");
    }

    public void setDigiOfficeLaunch(boolean value) {
        prefs.edit().putBoolean(SESSION_DIGI_OFFICE_LAUNCH, value).apply();
    }

    public void setNotificationEnabled(boolean value) {
        prefs.edit().putBoolean(SESSION_IS_NOTIFICATION_ENABLED, value).apply();
    }

    public void setNotificationSoundEnabled(boolean value) {
        prefs.edit().putBoolean(SESSION_IS_NOTIFICATION_SOUND_ENABLED, value).apply();
    }

    public boolean isNotificationSoundEnabled() {
        return prefs.getBoolean(SESSION_IS_NOTIFICATION_SOUND_ENABLED, true);
    }

    public boolean isDigiOfficeLaunch() {
        return prefs.getBoolean(SESSION_DIGI_OFFICE_LAUNCH, false);
    }

    /**
     * Defaults to true, so notifications count as on until they are turned off.
     */
    public boolean isNotificationEnabled() {
        return prefs.getBoolean(SESSION_IS_NOTIFICATION_ENABLED, true);
    }

    public void setMessagingToUserId(String messagingToUserId) {
        prefs.edit().putString(MESSAGING_TO_USER_ID, messagingToUserId).apply();
    }

    public String getMessagingToUserId() {
        return prefs.getString(MESSAGING_TO_USER_ID, "");
    }

    /**
     * Splits the token on single spaces and takes the second part only when there are exactly two
     * parts. For example, "A 42" gives "42", while "A42" or "A 4 2" give an empty string.
     */
    public String getUserId() {
        String[] tokenSplit = getUserToken().split(" ");
        if (tokenSplit.length == 2)
            return tokenSplit[1];
        else
            return "";
    }

    public void setUserName(String name) {
        prefs.edit().putString(SESSION_USER_NAME, name).apply();
    }

    public String getUserName() {
        return prefs.getString(SESSION_USER_NAME, "");
    }

    public void setUserImageUrl(String imageUrl) {
        prefs.edit().putString(SESSION_USER_IMAGE_URL, imageUrl).apply();
    }

    public String getUserImageUrl() {
        return prefs.getString(SESSION_USER_IMAGE_URL, "");
    }


    /**
     * Keeps only a boolean: any casing of Admin stores true and anything else stores false, so the
     * role string cannot be read back. A null role throws NullPointerException.
     */
    public void setUserRole(String userRole) {
        if (userRole.equalsIgnoreCase("Admin"))
            prefs.edit().putBoolean(SESSION_USER_ROLE, true).apply();

        else
            prefs.edit().putBoolean(SESSION_USER_ROLE, false).apply();
    }

    /**
     * Returns false until setUserRole has run.
     */
    public boolean isAdmin() {
        return prefs.getBoolean(SESSION_USER_ROLE, false);
    }

    public void setUserDesignation(String designation) {
        prefs.edit().putString(SESSION_USER_DESIGNATION, designation).apply();
    }

    public String getUserDesignation() {
        return prefs.getString(SESSION_USER_DESIGNATION, "");
    }
}
