/*
 * Maps a mood message record from JSON: activity, check-in, feeling, a file reference and the
 * message text, plus font colour, size and type as strings. Unlike ChatSummary it sets no
 * constructor defaults, so every absent key, the font fields included, leaves its field null.
 */
package com.soldenex.iconnect.profile2;

import com.google.gson.annotations.SerializedName;

public class MoodMessage {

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

    @SerializedName("moodmessage")
    private String moodMessage;

    // Getters Only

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

    public String getMoodMessage() {
        return moodMessage;
    }
}
