/*
 * Carries personal profile text, about-me, birthday and favourite quote, as raw strings under
 * lowercase keys; the birthday is not parsed or checked, and there are only setters.
 */
package com.soldenex.iconnect.profile;

import com.google.gson.annotations.SerializedName;

public class ProfileInfo {

    @SerializedName("aboutme")
    private String aboutMe;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("favouritequote")
    private String favouriteQuote;

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setFavouriteQuote(String favouriteQuote) {
        this.favouriteQuote = favouriteQuote;
    }
}
