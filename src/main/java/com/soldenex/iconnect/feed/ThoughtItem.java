/*
 * A text item with its display styling: content plus font colour, size and type, each kept as the
 * raw JSON string, so no unit or format is checked or converted here.
 */
package com.soldenex.iconnect.feed;

import com.google.gson.annotations.SerializedName;

public class ThoughtItem {

    @SerializedName("content")
    private String content;
    @SerializedName("fontcolor")
    private String fontColor;
    @SerializedName("fontsize")
    private String fontSize;
    @SerializedName("fonttype")
    private String fontType;

    public ThoughtItem() {
    }

    public String getContent() {
        return content;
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
}
