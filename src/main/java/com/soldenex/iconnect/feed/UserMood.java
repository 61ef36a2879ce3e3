/*
 * Describes a user's mood entry: activity, check-in, feeling, a file value and a message, styled
 * by font strings like the other feed items. It has only getters, so Gson is what fills it, and
 * any missing key stays null.
 */
package com.soldenex.iconnect.feed;

import com.google.gson.annotations.SerializedName;

public class UserMood {

    @SerializedName("activity")
    private String activity;
    @SerializedName("checkin")
    private String checkin;
    @SerializedName("feeling")
    private String feeling;
    @SerializedName("file")
    private String file;
    @SerializedName("fontcolor")
    private String fontColor;
    @SerializedName("fontsize")
    private String fontSize;
    @SerializedName("fonttype")
    private String fontType;
    /**
     * Boxed Long so a missing id stays null; unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("moodmessage")
    private String moodMessage;

    public UserMood() {
    }

    public String getActivity() {
        return activity;
    }

    public String getCheckin() {
        return checkin;
    }

    public String getFeeling() {
        return feeling;
    }

    public String getFile() {
        return file;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getFontSize() {
        return fontSize;
    }

    public String getFontType() {
        return fontType;
    }

    public Long getId() {
        return id;
    }

    public String getMoodMessage() {
        return moodMessage;
    }
}
