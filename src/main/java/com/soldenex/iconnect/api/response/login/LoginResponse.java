package com.soldenex.iconnect.api.response.login;

import com.google.gson.annotations.SerializedName;

/**
 * The login answer of both the credential and the token login: the session token and the user's
 * own details.
 */
public class LoginResponse {

    @SerializedName("token")
    private String token;
    @SerializedName("name")
    private String name;
    @SerializedName("thumbnailphoto")
    private String imageUrl;
    @SerializedName("designation")
    private String designation;
    @SerializedName("role")
    private String role;
    @SerializedName("status")
    private String status;

    // Getters Only

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDesignation() {
        return designation;
    }

    public String getRole() {
        return role;
    }

    public String getStatus() {
        return status;
    }
}
