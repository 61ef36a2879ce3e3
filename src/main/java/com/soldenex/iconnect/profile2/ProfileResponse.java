/*
 * Top-level profile reply that nests a MoodMessage, a ProfileResponse2 and a UserDetails, each
 * under its own key. Gson builds each one from its JSON object and leaves it null when the key is
 * absent.
 */
package com.soldenex.iconnect.profile2;

import com.google.gson.annotations.SerializedName;

public class ProfileResponse {

    @SerializedName("moodmessage")
    private MoodMessage moodMessage;

    @SerializedName("profile")
    private ProfileResponse2 profile;

    @SerializedName("userdetails")
    private UserDetails userDetails;

    // Getters Only

    public MoodMessage getMoodMessage() {
        return moodMessage;
    }

    public ProfileResponse2 getProfile() {
        return profile;
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }
}
