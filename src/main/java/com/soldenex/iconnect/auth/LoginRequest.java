/*
 * Holds the fields of a login body that Gson writes under lowercase JSON keys; it has only
 * setters, so callers fill it before serialization.
 */
package com.soldenex.iconnect.auth;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    @SerializedName("fcmtoken")
    private String fcmToken;
    @SerializedName("password")
    private String password;
    @SerializedName("userid")
    private String userId;

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
