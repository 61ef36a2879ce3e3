package com.soldenex.iconnect.profile2;

import com.google.gson.annotations.SerializedName;

/**
 * The "profile" part of a user's profile: what the user wrote about themselves.
 */
public class ProfileResponse2 {

    @SerializedName("aboutme")
    private String aboutMe;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("favouritequote")
    private String favouriteQuote;

    // Getters Only

    public String getAboutMe() {
        return aboutMe;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getFavouriteQuote() {
        return favouriteQuote;
    }
}
