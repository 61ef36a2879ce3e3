/*
 * Carries a user id, a token and an fcmtoken value as a Gson-written body; like the login body it
 * has setters and no getters.
 */
package com.soldenex.iconnect.auth;

import com.google.gson.annotations.SerializedName;

public class TokenRequest {

    @SerializedName("fcmtoken")
    private String fcmToken;
    @SerializedName("token")
    private String token;
    @SerializedName("userid")
    private String userId;

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
